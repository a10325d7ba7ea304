package resources

import app.context.AppContextHolder

/** String and plural resources of the application as compiled app code reads them. */
object StringResources {
    /** The string [id]. */
    @JvmStatic
    fun string(id: Int): String = AppContextHolder.application.getString(id)

    /** The string [id], read in composition (as compiled screens call it: composer last). */
    @JvmStatic
    fun stringResource(id: Int, composer: b1.k0_2): String =
        app.bridge.composable(composer) { androidx.compose.ui.res.stringResource(id) }

    /** The plural [id] for [quantity], formatted with [args]. */
    @JvmStatic
    fun plural(args: Array<Any>, id: Int, quantity: Int): String =
        AppContextHolder.application.resources.getQuantityString(id, quantity, *args)
}
