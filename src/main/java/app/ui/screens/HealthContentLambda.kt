/*
 * Builds composable content lambdas from a DocumentUiState. One puts the document count in a card
 * column as a single line that is cut with an ellipsis. The other fills the save button row.
 */
package app.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.state.DocumentUiState
import app.context.application
import com.valtetro.app.R

internal fun documentCardContent(state: DocumentUiState): @Composable ColumnScope.() -> Unit = {
    Text(
        text = state.count,
        modifier = Modifier.padding(10.dp),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = MaterialTheme.typography.bodySmall.copy(color = ColorWhite)
    )
}

internal fun saveButtonContent(state: DocumentUiState): @Composable RowScope.() -> Unit = {
    if (state.isUploading) {
        CircularProgressIndicator(modifier = Modifier.size(16.dp), color = ColorAmber, strokeWidth = 2.dp)
    } else {
        Text(text = application.getString(R.string.doc_save), color = ColorAmber)
    }
}
