/*
 * Static helpers that turn plain numbers into Compose layout values: packed Long colours become
 * Compose colours, and Int or Float sizes become dp. The Column and Row measure policies and the
 * Spacer calls take the app's Composer wrapper. The policies hand Compose that wrapper's real
 * composer and the changed flags unchanged. The Spacer calls run through app.bridge.composable
 * with it. Every holder is a stateless object whose members are @JvmStatic or @JvmField, so Java
 * reaches them as plain static calls and fields.
 */
package app.functions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.bridge.composable
import app.cel.functions.Composer
import app.graphics.Color

/** Modifier.background with a packed colour. */
object BoxFactory {
    /**
     * The Long is read as the bits of a Compose Color through Color.toCompose, so a value taken
     * from Color.value.toLong(), such as Color.white, round-trips unchanged. A raw ARGB number
     * must go through Color2.color first.
     */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color).toCompose(), shape)

    /** The inlined Column's measure policy (columnMeasurePolicy). */
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal, composer: Composer, changed: Int) =
        layoutbase.ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer.real, changed)

    /** [columnMeasurePolicy] under the name InfoCardLambda's card bodies call. */
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal, composer: Composer, changed: Int) =
        columnMeasurePolicy(arrangement, alignment, composer, changed)
}

/** Arrangement's values. */
object ArrangementValues {
    /**
     * Top and Start are the default main-axis arrangements of Column and Row.
     */
    @JvmField val top = Arrangement.Top
    @JvmField val start = Arrangement.Start

    /**
     * The Float and Int overloads give the same gap: 8f and 8 both give 8.dp between children.
     */
    @JvmStatic
    fun spacedBy(space: Float) = Arrangement.spacedBy(space.dp)

    /** spacedBy with whole dp, as compiled Kotlin passes it. */
    @JvmStatic
    fun spacedBy(space: Int) = Arrangement.spacedBy(space.dp)
}

/** Modifier.padding(horizontal, vertical). */
object BoxModifiers {
    /**
     * Horizontal goes to both left and right, and vertical to top and bottom. For example, (16f,
     * 4f) gives 16dp at each side and 4dp above and below.
     */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /**
     * Size, width and height take whole dp, so 24 means 24.dp.
     */
    @JvmStatic
    fun size(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun height(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)

    /**
     * The fraction is a share of the incoming maximum width; 0.5f takes half and 1f takes all of
     * it.
     */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** Spacer(modifier). */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = composable(composer) { Spacer(modifier) }

    /** Modifier.fillMaxSize(). */
    @JvmField val FillWholeMaxSize: Modifier = Modifier.fillMaxSize()
}

/** Spacer(modifier) as compiled code outlines it, and Modifier.padding(all). */
object BoxLayout {
    /**
     * This emits a Spacer, not a Box, so it takes no content and only occupies what the modifier
     * sizes.
     */
    @JvmStatic
    fun Box(composer: Composer, modifier: Modifier) = composable(composer) { Spacer(modifier) }

    /**
     * The same dp goes on all four sides.
     */
    @JvmStatic
    fun padding(modifier: Modifier, all: Int): Modifier = modifier.padding(all.dp)

    /** The inlined Row's measure policy (rowMeasurePolicy). */
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: androidx.compose.ui.Alignment.Vertical, composer: Composer, changed: Int) =
        RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed)
}
