package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valtetro.app.R

/**
 * The home tab's tool sections as compiled code calls them (composer and changed flags last): the main
 * section holds the member tools, the extra one the heritage tools; each tool is a chip running its action.
 */
object HomeToolsSections {
    @JvmStatic
    fun mainToolsSection(first: () -> Unit, second: () -> Unit, third: () -> Unit, fourth: () -> Unit, composer: b1.k0_2, changed: Int) =
        app.bridge.composable(composer) {
            ToolsSection(R.string.home_tools_title) { addMemberTools(first, second, third, fourth, b1.k0_2.of(currentComposer), 0) }
        }

    @JvmStatic
    fun extraToolsSection(first: () -> Unit, second: () -> Unit, third: () -> Unit, fourth: () -> Unit, composer: b1.k0_2, changed: Int) =
        app.bridge.composable(composer) {
            ToolsSection(R.string.home_heritage_tools_title) { addHeritageTools(first, second, third, fourth, b1.k0_2.of(currentComposer), 0) }
        }

    /** View all members, a new document, a photo upload, an invitation. Its restart is QuadActionHandler kind 1. */
    @JvmStatic
    fun addMemberTools(first: () -> Unit, second: () -> Unit, third: () -> Unit, fourth: () -> Unit, composer: b1.k0_2, changed: Int) {
        composer.a0(-1741190512)
        app.bridge.composable(composer) {
            Tools(listOf(R.string.home_tool_members to first, R.string.home_tool_new_document to second, R.string.home_tool_upload_photo to third, R.string.home_tool_invite to fourth))
        }
        composer.t()?.updateScope { c, _ -> QuadActionHandler(first, second, third, fourth, changed, 1).invoke(b1.k0_2.of(c), 0) }
    }

    /** Sharing the family, its memories, its timeline, its directory. Its restart is QuadActionHandler kind 0. */
    @JvmStatic
    fun addHeritageTools(first: () -> Unit, second: () -> Unit, third: () -> Unit, fourth: () -> Unit, composer: b1.k0_2, changed: Int) {
        composer.a0(1086532705)
        app.bridge.composable(composer) {
            Tools(listOf(R.string.home_tool_share to first, R.string.home_tool_memories to second, R.string.home_tool_timeline to third, R.string.home_tool_directory to fourth))
        }
        composer.t()?.updateScope { c, _ -> QuadActionHandler(first, second, third, fourth, changed, 0).invoke(b1.k0_2.of(c), 0) }
    }

    /** The welcome route's body: sign in, join a family, create one. Its restart is TripleActionHandler kind 0. */
    @JvmStatic
    fun WelcomeScreen(onSignIn: () -> Any?, onJoinFamily: () -> Any?, onCreateFamily: () -> Any?, composer: b1.k0_2, changed: Int) {
        composer.a0(-1262431090)
        app.bridge.composable(composer) { app.heritage.WelcomeContent(onSignIn, onJoinFamily, onCreateFamily) }
        composer.t()?.updateScope { c, _ -> TripleActionHandler(onSignIn, onJoinFamily, onCreateFamily, changed, 0).invoke(b1.k0_2.of(c), 0) }
    }
}

@Composable
private fun ToolsSection(title: Int, tools: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(stringResource(title), style = MaterialTheme.typography.titleMedium)
        tools()
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun Tools(tools: List<Pair<Int, () -> Unit>>) {
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        tools.forEach { (label, action) -> AssistChip(onClick = action, label = { Text(stringResource(label)) }) }
    }
}
