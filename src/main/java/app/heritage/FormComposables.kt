package app.heritage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bridge.cast
import app.bridge.composable
import app.ui.components.inputHearth
import app.ui2.AppColorScheme

/**
 * The join wizard's form pieces as the parents step (navigation4.ProfileScreenLambda kind 3) calls them, composer
 * and changed last.
 */
object FormComposables {
    /** A notice that a part of the form is not open yet: the lock icon (FamilyScreens.lockIcon) and [text]. */
    @JvmStatic
    fun LockedNotice(text: String, composer: b1.k0_2, changed: Int) = composable(composer) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(FamilyScreens.lockIcon(), contentDescription = null, tint = AppColorScheme.TextSecondary)
            Text(text, style = MaterialTheme.typography.bodyMedium, color = AppColorScheme.TextSecondary)
        }
    }

    /**
     * A search field: [value] with [label], its icons the slots given ([leadingIcon], [trailingIcon]: (composer,
     * changed) lambdas, or null), each edit to [onValueChange]; the wizard's text field ([inputHearth]: one line,
     * the full width). The only caller defaults [modifier] and the last six parameters (its mask 4040), which are
     * taken as called and not read.
     */
    @JvmStatic
    fun SearchField(
        value: String, onValueChange: ge.c_2, label: String, modifier: Modifier?, leadingIcon: Any?, trailingIcon: Any?,
        unused6: Any?, unused7: Any?, unused8: Any?, unused9: Boolean, unused10: Int, unused11: Int,
        composer: b1.k0_2, changed: Int, changed1: Int, default: Int,
    ) = composable(composer) {
        inputHearth(
            value = value,
            onValueChange = { onValueChange(it) },
            label = label,
            leadingIcon = leadingIcon?.let { cast<@Composable () -> Unit>(it) },
            trailingIcon = trailingIcon?.let { cast<@Composable () -> Unit>(it) },
        )
    }
}

/** The parents step's row for a picked parent (ProfileScreenLambda kind 3), as called. */
object JoinableParentComposables {
    /** [parent]'s chip (ParentsCardKt.ParentCard: avatar letter, first name, Remove), a tap on Remove to [onClick]. */
    @JvmStatic
    fun JoinableParentItem(parent: com.valtetro.app.core.model.JoinableParent, onClick: ge.a_2, composer: b1.k0_2, changed: Int) =
        heritage.ParentCard(parent, onClick, composer, changed)
}
