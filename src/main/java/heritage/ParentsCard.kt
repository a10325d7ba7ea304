package heritage

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/** The join wizard's parent pieces (ParentsCardKt from Java): the clear icon (getClearIcon()). */
val clearIcon: ImageVector get() = Icons.Filled.Clear

/** A round avatar of [size] dp with the first letter of [name] (the selected parent's row). */
fun AvatarLetter(size: Int, changed: Int, default: Int, composer: b1.k0_2, name: String) = app.bridge.composable(composer) {
    androidx.compose.foundation.layout.Box(
        modifier = androidx.compose.ui.Modifier.size(size.dp).background(app.ui2.AppColorScheme.cardBorder, androidx.compose.foundation.shape.CircleShape),
        contentAlignment = androidx.compose.ui.Alignment.Center,
    ) {
        androidx.compose.material3.Text(
            name.trim().take(1).uppercase(),
            style = androidx.compose.material3.MaterialTheme.typography.labelMedium,
            color = app.ui2.AppColorScheme.TextPrimary,
        )
    }
}

/**
 * A parent the join wizard's user picked: an outlined chip holding the first commit's row
 * (ParentRemoveContent kind 0: avatar, first name, remove). Its restart is ParentRemoveContent kind 1.
 */
fun ParentCard(parent: com.valtetro.app.core.model.JoinableParent, onRemove: ge.a_2, composer: b1.k0_2, changed: Int) {
    composer.a0(-1920350457)
    app.bridge.composable(composer) {
        androidx.compose.material3.Surface(
            shape = androidx.compose.foundation.shape.RoundedCornerShape(20.dp),
            border = androidx.compose.foundation.BorderStroke(1.dp, app.ui2.AppColorScheme.cardBorder),
            color = app.ui2.AppColorScheme.surface,
        ) {
            app.ui.family.ParentRemoveContent(parent, onRemove).invoke(b1.k0_2.of(androidx.compose.runtime.currentComposer), 0)
        }
    }
    composer.t()?.updateScope { c, _ -> app.ui.family.ParentRemoveContent(parent, onRemove, 0).invoke(b1.k0_2.of(c), 0) }
}
