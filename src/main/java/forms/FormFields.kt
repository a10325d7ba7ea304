package forms

import androidx.compose.ui.graphics.vector.ImageVector
import app.cel.functions.Composer
import app.ui.screens.BloodScreensKt

/**
 * The blood request form's fields under the holder name compiled Java calls with the app.cel Composer
 * (RequestFormContent kind 2): [iconTextField] is BloodScreensKt.showBloodDialog, [choiceField] its group needed.
 */
object FormFields {
    @JvmStatic
    fun iconTextField(
        value: String, onValueChange: functions.ValueCallback, label: String, icon: ImageVector?, singleLine: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = BloodScreensKt.showBloodDialog(value, callback(onValueChange), label, icon, singleLine, b1.k0_2.of(composer.real), changed, defaults)

    @JvmStatic
    fun choiceField(value: String, onChange: functions.ValueCallback, composer: Composer, changed: Int) =
        BloodScreensKt.showGroupNeeded(value, callback(onChange), b1.k0_2.of(composer.real), changed)

    private fun callback(onChange: functions.ValueCallback): ge.c_2 =
        onChange as? ge.c_2 ?: object : ge.c_2 { override fun invoke(p1: Any?): Any? = onChange(p1) }
}
