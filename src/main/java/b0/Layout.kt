// Compose foundation layout under the obfuscated holder names compiled app code (b1.k0_2 callers) calls.
package b0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import app.bridge.composable
import b1.k0_2

/** A Card's or Column's content scope, as compiled lambdas cast it. */
typealias y_2 = ColumnScope

/** A Row's or Button's content scope, as compiled lambdas cast it. */
typealias m1_2 = RowScope

/** RowScopeInstance (RowScope's one implementation), for the weights compiled code asks of it. */
object RowScopes {
    @JvmField val a: RowScope = LayoutElements.rowScope()
}

/** Arrangement: [a] Start, [c] Top, [g] spacedBy. */
object i {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top

    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** PaddingKt and SpacerKt: [e] Spacer(modifier), [r] padding(all), [q] padding(values), [u] padding(start, top, end, bottom) with a default mask. */
object d_2 {
    @JvmStatic
    fun e(composer: k0_2, modifier: Modifier) = composable(composer) { Spacer(modifier) }

    @JvmStatic
    fun r(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun q(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

    @JvmStatic
    fun u(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
        if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
        if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp,
    )
}

/** SizeKt: [c] fillMaxSize, [d] fillMaxWidth, [e] height, [k] size, [o] width. */
object o1_2 {
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun k(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun o(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}

/** RowKt: [a] rowMeasurePolicy. */
object j1_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: k0_2, changed: Int): MeasurePolicy =
        app.functions.RowPolicies.rowMeasurePolicy(arrangement, alignment, app.cel.functions.Composer(composer.real), changed)
}

/** ColumnKt: [a] columnMeasurePolicy. */
object v_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: k0_2, changed: Int): MeasurePolicy =
        app.layout.ColumnLayout.measurePolicy(arrangement, alignment, app.cel.functions.Composer(composer.real), changed)
}

/** LayoutWeightElement(weight, fill): Modifier.weight in a Row or Column. */
fun v0_2(weight: Float, fill: Boolean): Modifier = LayoutElements.weight(weight, fill)
