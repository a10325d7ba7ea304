/*
 * Draws one row of a lazy list: it reads `items[index]`, casts it to the model type the row's
 * `kind` expects, and routes taps on the row to `callback` with that item. Kind 0 passes
 * `callback` straight to MemberRowUi.showMemberRow. Every other kind builds a `() -> Unit` click
 * lambda that is kept through `composer.N`/`j0` and rebuilt only when the callback or the item
 * changed, or when N returns `b1.m_2.a`. An element of the wrong type for the kind throws
 * ClassCastException, and an index outside `items` throws from the list lookup.
 */
package app.ui.screens

import com.valtetro.app.R
import com.valtetro.app.core.model.Announcement
import com.valtetro.app.core.model.BranchChat
import com.valtetro.app.core.model.FamilyEvent
import com.valtetro.app.core.model.Member
import app.request.ChatCardContent
import app.heritage.EventViews
import app.heritage.ListItemViews
import app.heritage.MemberIcons as MemberComponentsKt
import app.context.AppContextHolder

/**
 * `items` may hold members, chats, announcements or events. Only the element type matching `kind`
 * is valid.
 */
class FamilyListItems(
    @JvmField val kind: Int,
    @JvmField val callback: (Any?) -> Unit,
    @JvmField val items: List<*>,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /** The member profile's rows (MemberProfileContent), whose callback is an app ValueCallback. */
    constructor(kind: Int, callback: app.functions.ValueCallback, items: List<*>) : this(kind, { it: Any? -> callback(it!!); Unit }, items)

    /**
     * The four arguments are the item scope, the index as a Number, the composer and the change
     * flags as a Number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as b1.k0_2
        val changed = (p4 as Number).toInt()
        // Change flags for the item scope and the index
        var dirty = if ((changed and 6) == 0) (if (composer.f(scope)) 4 else 2) or changed else changed
        // The index contributes 32 or 16, depending on `composer.d(index)`, only when bits 0x30 of
        // the incoming flags are clear.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // Q's second argument is false only when the flags masked with 0x93 equal 146. For
        // example, changed = 128 with an unchanged scope (2) and index (16) gives dirty = 146, so
        // false is passed; dirty = 20 gives 16, so true is passed.
        if (!composer.Q(dirty and 1, (dirty and 0x93) != 146)) {
            composer.T()
            return Unit
        }
        when (kind) {
            0 -> {
                val member = items[index] as Member
                composer.Z(-1621936739)
                // Member rows pass the raw callback and `Member.$stable` as flags, and build no
                // lambda here.
                MemberRowUi.showMemberRow(member, callback, composer, Member.`$stable`)
                composer.p(false)
            }
            1 -> {
                val chat = items[index] as BranchChat
                composer.Z(1080445582)
                val modifier = b0.o1_2.d(r1.o_2.b, 1.0f)
                // Chats and members are compared with `h`, while announcements and events use `f`.
                // Changing either the callback or the item forces a new click lambda.
                val changedArgs = composer.f(callback) or composer.h(chat)
                var onClick = composer.N()
                if (changedArgs || onClick === b1.m_2.a) {
                    onClick = { callback(chat) }
                    composer.j0(onClick)
                }
                // The chat card is full-width via `b0.o1_2.d(..., 1.0f)`, clickable through
                // `v.n_2.i` with the cached lambda, and its content is `ChatCardContent(chat, 6)`.
                y0.d7.d(
                    v.n_2.i(modifier, false, null, onClick as () -> Unit, 15), null, null, null, null,
                    l1.l_2.d(2034859046, ChatCardContent(chat, 6), composer), composer, 196608, 30,
                )
                composer.p(false)
            }
            2 -> {
                val announcement = items[index] as Announcement
                composer.Z(1925669469)
                val title = announcement.title
                val priority = announcement.priority
                val changedArgs = composer.f(callback) or composer.f(announcement)
                var onClick = composer.N()
                if (changedArgs || onClick === b1.m_2.a) {
                    onClick = { callback(announcement) }
                    composer.j0(onClick)
                }
                // Only the announcement's title and priority are passed on; the tap still hands
                // the whole Announcement to callback.
                ListItemViews.ActionButton(
                    title, priority, onClick as () -> Unit, b0.d_2.t(r1.o_2.b, 16, 0.0f, 2), composer, 3072,
                )
                composer.p(false)
            }
            3 -> {
                val event = items[index] as FamilyEvent
                composer.Z(-538273448)
                val changedArgs = composer.f(callback) or composer.f(event)
                var onClick = composer.N()
                if (changedArgs || onClick === b1.m_2.a) {
                    onClick = { callback(event) }
                    composer.j0(onClick)
                }
                // The event row receives the cached lambda, so a tap reports the FamilyEvent at
                // this index.
                EventViews.FamilyEventRow(event, onClick as () -> Unit, composer, 0)
                composer.p(false)
            }
            4 -> {
                val member = items[index] as Member
                composer.Z(1926976907)
                val changedArgs = composer.f(callback) or composer.h(member)
                var onClick = composer.N()
                if (changedArgs || onClick === b1.m_2.a) {
                    onClick = { callback(member) }
                    composer.j0(onClick)
                }
                ListItemViews.MemberItem(
                    member, onClick as () -> Unit, b0.d_2.t(r1.o_2.b, 16, 0.0f, 2), composer,
                    Member.`$stable` or 0x180,
                )
                composer.p(false)
            }
            5 -> {
                val member = items[index] as Member
                composer.Z(1675220408)
                val changedArgs = composer.f(callback) or composer.h(member)
                var onClick = composer.N()
                if (changedArgs || onClick === b1.m_2.a) {
                    onClick = { callback(member) }
                    composer.j0(onClick)
                }
                MemberComponentsKt.ChildParentRow(member, onClick as () -> Unit, composer, Member.`$stable`)
                composer.p(false)
            }
            else -> {
                val member = items[index] as Member
                composer.Z(-1782722130)
                // Every row of this kind shows the same member_parent label, read from the
                // application context on each call.
                val label = AppContextHolder.application.getString(R.string.member_parent)
                val changedArgs = composer.f(callback) or composer.h(member)
                var onClick = composer.N()
                if (changedArgs || onClick === b1.m_2.a) {
                    onClick = { callback(member) }
                    composer.j0(onClick)
                }
                MemberComponentsKt.MemberListItem(member, label, onClick as () -> Unit, composer, Member.`$stable`)
                composer.p(false)
            }
        }
        return Unit
    }
}
