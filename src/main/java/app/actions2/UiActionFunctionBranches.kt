package app.actions2

import android.view.View
import androidx.lifecycle.viewModelScope
import app.data.FirestoreOps
import app.family.MemberDetailUiState
import app.family.MemberProfileViewModel
import app.family.MemorialListUiState
import app.ui.screens.EmptyValueLambda
import app.ui.screens.FamilyEditContent
import app.ui.screens.IdSelectorLambda
import app.ui.screens.ListContentRenderer
import app.ui.screens.ListContentTypeLambda
import app.ui.screens.ListKeyLambda
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * UiActionFunction's app kinds of other areas, split off when kind 28 (the member profile's spouse link row click)
 * joined the build: the else (memorial); built as UiActionFunction is
 * (4, 22, 23, 24, 25, 26 and 27 are back in UiActionFunction).
 */
@Suppress("UNCHECKED_CAST")
class UiActionFunctionBranches(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            else -> {
                // A header item is emitted before the member rows, so row positions start one
                // after the header.
                val uiState = first as b1.h1_2
                val callback = second as Function<*>
                val scope = value as d0.j_2
                d0.c_2.b(
                    scope,
                    l1.g_2(939971187, FamilyEditContent(uiState, 17), true)
                )
                val members = (uiState.value as MemorialListUiState).filteredMembers()
                scope.p(
                    members.size,
                    ListKeyLambda(4, IdSelectorLambda(23), members),
                    ListContentTypeLambda(0, EmptyValueLambda, members),
                    l1.g_2(802480018, ListContentRenderer(members, callback, 1), true)
                )
                return Unit
            }
        }
    }
}
