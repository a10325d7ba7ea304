package app.ui.screens

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.cel.functions.AppTaskContinuation
import app.family.DocumentViewModel
import com.valtetro.app.data.model.FamilyDocument
import kotlinx.coroutines.launch

/**
 * A document vault row's action as EntryCardRenderer (mode 0) remembers it. Kind 1, the only one built,
 * deletes [document] on the view model's scope through the first commit's AppTaskContinuation case 8: its
 * record, then its stored file (FamilyDocumentRepository.deleteDocument), then "Document deleted." (or the
 * failure's text) in the vault's state; the vault's listener drops the row. The row hands in its context,
 * which nothing in the tree shows a use for.
 */
class FamilyActionLambda(
    val viewModel: DocumentViewModel,
    val document: FamilyDocument,
    val context: Context,
    val kind: Int,
) : ge.a_2 {
    override fun invoke(): Any? {
        when (kind) {
            1 -> viewModel.viewModelScope.launch { AppTaskContinuation(viewModel, document, 8).invoke(this) }
        }
        return Unit
    }
}
