/*
 * Acts as a no-argument click handler that submits a new child. At invocation time it reads the
 * current form and photo states, reduces the selected parents to IDs and passes everything to the
 * view model's createChild. It then calls onCreated.
 */
package app.ui.family

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.family.ChatViewModel
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member

class CreateChildAction(
    val scope: ChatViewModel,
    val parent: Member,
    val creator: AppUser,
    val onCreated: () -> Unit,
    val childNameState: MutableState<String>,
    val childBirthDateState: MutableState<String>,
    val childGenderState: MutableState<String>,
    val childNotesState: MutableState<String>,
    val parentMembersState: MutableState<List<Member>>,
    val photoUriState: MutableState<Uri?>
) : () -> Unit {
    override fun invoke() {
        // Values are read when the handler runs, so later edits to the state do not affect this
        // call.
        val childName = childNameState.value
        val childBirthDate = childBirthDateState.value
        val childGender = childGenderState.value
        val childNotes = childNotesState.value
        val createdByUserId = creator.userId
        // An empty parent list passes an empty ID list.
        val parentIds = parentMembersState.value.map { it.memberId }
        val photoUri = photoUriState.value
        scope.createChild(parent, childName, childBirthDate, childGender, childNotes, createdByUserId, parentIds, photoUri)
        // This runs as soon as createChild returns; nothing here checks its outcome.
        onCreated.invoke()
    }
}
