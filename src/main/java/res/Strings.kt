package res

import app.context.AppContextHolder

/** A string resource under the holder name compiled Java reads (RequestFormContent). */
object Strings {
    @JvmStatic
    fun get(id: Int): String = AppContextHolder.getString(id)
}
