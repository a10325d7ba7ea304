package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.heritage.RouteScaffold

/**
 * The frame of the family tool screens (blood finder, this day, member safety, insights, document
 * vault, notification preferences, weekly digest): the route frame over one scrolling list.
 */
@Composable
internal fun ToolScreenFrame(title: String, onBack: () -> Unit, content: LazyListScope.() -> Unit) =
    ToolScreenFrame({ androidx.compose.material3.Text(title) }, onBack, content)

/** The same frame with a drawn title (a first-commit label piece). */
@Composable
internal fun ToolScreenFrame(title: @Composable () -> Unit, onBack: () -> Unit, content: LazyListScope.() -> Unit) {
    RouteScaffold(title, onBack) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            content = content,
        )
    }
}
