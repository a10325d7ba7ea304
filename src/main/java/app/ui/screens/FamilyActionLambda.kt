package app.ui.screens

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.family.DocumentViewModel
import com.valtetro.app.data.model.FamilyDocument
import kotlinx.coroutines.launch

/**
 * A document vault row's action as EntryCardRenderer (mode 0) remembers it. Kind 1, the only one built,
 * deletes [document]: its record, then its stored file (FamilyDocumentRepository.deleteDocument), on the
 * view model's scope; the vault's listener drops the row. The row hands in its context, which nothing
 * in the tree shows a use for.
 */
class FamilyActionLambda(
    val viewModel: DocumentViewModel,
    val document: FamilyDocument,
    val context: Context,
    val kind: Int,
) : ge.a_2 {
    override fun invoke(): Any? {
        when (kind) {
            1 -> viewModel.viewModelScope.launch { runCatching { viewModel.repository.deleteDocument(document) } }
        }
        return Unit
    }
}
