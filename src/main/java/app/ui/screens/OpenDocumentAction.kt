package app.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.data.model.FamilyDocument

/** Opens [document] in a viewer. A private document that the current user doesn't own is
 *  handed to [documentState] instead when [enforceOwnerCheck] is set. */
class OpenDocumentAction(
    val document: FamilyDocument,
    val enforceOwnerCheck: Boolean,
    val currentUser: AppUser?,
    scope: androidx.compose.foundation.lazy.LazyItemScope,
    val documentState: androidx.compose.runtime.MutableState<FamilyDocument?>,
    val context: Context,
) : ge.a_2 {
    override fun invoke(): Any? {
        // Both the private flag and the owner check must be set; otherwise the document opens for
        // anyone.
        if (document.isPrivate && enforceOwnerCheck) {
            val currentUserId = this.currentUser?.userId ?: ""
            if (document.ownerUserId != currentUserId) {
                // A blocked document is placed in the state for the screen to handle, and no
                // viewer is launched.
                this.documentState.value = document
                return Unit
            }
        }
        // A missing viewer app must not crash the screen.
        runCatching {
            // The storage URL is parsed as given; whichever app handles ACTION_VIEW for that URI
            // opens it.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(document.storageUrl))
            this.context.startActivity(intent)
        }
        return Unit
    }
}
