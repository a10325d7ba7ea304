package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.bridge.cast
import app.bridge.composable
import app.bridge.isDefault

/** The event form's pieces under the holder name compiled code calls. */
object EventCreateScreen {
    /**
     * The new event form (the event/create route) as compiled callers call it: a restart group over the source-form
     * EventFormScreen (a null view model is the default one), re-run by DispatchingContentLambda (id 10).
     */
    @JvmStatic
    fun CreateEventRoute(
        user: com.valtetro.app.core.model.AppUser?, onBack: callbacks.ActionCallback, onCreated: callbacks.ActionCallback,
        viewModel: app.family.EventsViewModel?, composer: runtime.ComposerHandle, changed: Int,
    ) {
        val c = composer.real.startRestartGroup(-1516937612)
        composable(c) {
            if (viewModel == null) EventFormScreen(user, { onBack() }, { onCreated() })
            else EventFormScreen(user, { onBack() }, { onCreated() }, viewModel)
        }
        c.endRestartGroup()?.updateScope { r, _ ->
            app.screens.DispatchingContentLambda(user, onBack, onCreated, viewModel, changed, 10).invoke(runtime.ComposerHandle(r), 0)
        }
    }

    /**
     * A full-width outlined field with its label, a leading [icon] unless left to its default (bit 3,
     * none) and at least [minLines] lines (bit 4, one); its restart block is LabelRenderer.
     */
    @JvmStatic
    fun LabeledTextField(
        value: String, onValueChange: Function1<*, *>, label: String, icon: ImageVector?, minLines: Int,
        composer: b1.k0_2, changed: Int, default: Int,
    ) {
        composer.a0(-1820313027)
        composable(composer) {
            OutlinedTextField(
                value,
                cast<(String) -> Unit>(onValueChange),
                Modifier.fillMaxWidth(),
                label = { Text(label) },
                leadingIcon = if (default.isDefault(3) || icon == null) null else ({ Icon(icon, contentDescription = null) }),
                minLines = if (default.isDefault(4)) 1 else minLines,
            )
        }
        composer.t()?.updateScope { c, _ ->
            LabelRenderer(value, onValueChange, label, icon, minLines, changed, default).invoke(b1.k0_2.of(c), 0)
        }
    }
}
