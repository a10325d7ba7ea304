package components

import androidx.compose.ui.Modifier
import app.heritage.FormFields
import com.valtetro.app.core.model.Member

/** Member pickers as compiled code calls them (composer and changed last). */
object MemberPickers {
    /**
     * The add-child form's "Additional parent" picker (ScreenLambda's default kind): [FormFields.dropdown] over the
     * members, each shown by [itemLabel], a pick handed to [onSelect].
     */
    @JvmStatic
    fun MemberDropdown(
        label: String, members: List<Member>, selected: Member?, itemLabel: (Any?) -> Any?, onSelect: (Any?) -> Any?,
        modifier: Modifier?, flag: Boolean, placeholder: String, composer: b1.k0_2, changed: Int,
    ) = FormFields.dropdown(label, members, selected, { itemLabel(it) as String }, { onSelect(it) }, modifier, flag, placeholder,
        composer, changed)
}
