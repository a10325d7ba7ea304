package layout

import androidx.compose.ui.Modifier

/** Modifier.padding under the holder name InfoCardLambda calls: [Paddings]. */
object ColumnFactory {
    @JvmStatic
    fun padding(modifier: Modifier, all: Int): Modifier = Paddings.padding(modifier, all)

    /** padding(start, top, end, bottom) with the default mask. */
    @JvmStatic
    fun paddingDefault(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        Paddings.paddingWithDefaults(modifier, start, top, end, bottom, mask)
}
