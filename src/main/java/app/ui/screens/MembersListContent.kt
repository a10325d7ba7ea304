/*
 * Builds the members list in a fixed order. First comes a TreeCardLambda header with pendingCount.
 * Next comes either a StateContent placeholder when members is empty or one MemberListRenderer
 * item per member. Last, for admins only, comes an onAddMember entry.
 */
package app.ui.screens

import com.valtetro.app.core.model.AppUser

/**
 * Builds the members lazy column: header, member items or empty state, and the add-member entry for admins.
 */
class MembersListContent(
    val members: List<Any?>,
    val user: AppUser,
    val pendingCount: Int,
    val membersState: androidx.compose.runtime.MutableState<Any?>,
    val onMemberClick: Function1<Any?, Any?>,
    val onAddMember: Function0<Any?>
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val `$this$LazyColumn` = p1 as d0.j_2
        d0.c_2.b(`$this$LazyColumn`, l1.g_2(1539512862, TreeCardLambda(pendingCount, 2), true))

        val list = members
        // Emptiness here is judged on the members parameter, while the admin entry below checks
        // membersState.value instead.
        if (list.isEmpty()) {
            d0.c_2.b(`$this$LazyColumn`, l1.g_2(-986751517, StateContent(membersState, 11), true))
        } else {
            val key = ItemKeySelector(11)
            val contentType = MemberContentType
            `$this$LazyColumn`.p(
                list.size,
                { index: Int -> key.invoke(list[index]) },
                { index: Int -> contentType.invoke(list[index]) },
                l1.g_2(802480018, MemberListRenderer(list, onMemberClick, membersState, 0), true)
            )
        }

        if (user.isAdmin) {
            // membersState.value must hold a List or the cast throws ClassCastException. A
            // non-empty list hides the add-member entry.
            if ((membersState.value as List<*>).isEmpty()) {
                d0.c_2.b(`$this$LazyColumn`, l1.g_2(-755405556, NullLambdaX2(onAddMember, 4), true))
            }
        }

        return Unit
    }
}
