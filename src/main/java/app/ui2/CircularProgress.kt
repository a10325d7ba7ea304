package app.ui2

import androidx.compose.ui.Modifier

/**
 * material3's CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize) as the
 * action buttons' contents call it (app.ui.screens.ActionButtonContent): the stroke width in whole dp, the
 * default mask counting the real parameters ([y0.b7_2.a]).
 */
fun CircularProgress(
    modifier: Modifier?, color: Long, strokeWidth: Int, trackColor: Long, strokeCap: Int, gapSize: Float,
    composer: b1.k0_2, changed: Int, default: Int,
) = y0.b7_2.a(modifier, color, strokeWidth.toFloat(), trackColor, strokeCap, gapSize, composer, changed, default)

/** material3's Icon(imageVector, contentDescription, modifier, tint) as the action buttons' contents call it. */
fun AppButton(
    imageVector: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?, modifier: Modifier?,
    tint: Long, composer: b1.k0_2, changed: Int, default: Int,
) = y0.i5_2.b(imageVector, contentDescription, modifier, tint, composer, changed, default)
