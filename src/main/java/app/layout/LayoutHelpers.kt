package app.layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Outlined node set-up steps that compiled layouts share. */
object LayoutHelpers {
    /** Spacer(modifier), as the compiled blocks emit it. */
    @JvmStatic
    fun spacer(composer: app.cel.functions.Composer, modifier: Modifier) = app.bridge.composable(composer) { Spacer(modifier) }

    /** Sets the node's compound key hash and applies the deferred updates (Updater.set, then the reuse block). */
    @JvmStatic
    fun setKeyHash(hash: Int, composer: b1.k0_2, setKeyHash: Function2<*, *, *>, applier: b1.k0_2, applyDeferred: Function1<*, *>) {
        b1.s_2.E(composer, setKeyHash, hash)
        b1.s_2.A(applier, applyDeferred)
    }

    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
}
