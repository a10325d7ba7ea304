package core

import android.content.Context

/** The application context and its strings under the holder name app.ui.ContentRenderer reads. */
object AppStrings {
    @JvmStatic
    val application: Context get() = app.context.AppContextHolder.application

    @JvmStatic
    fun string(id: Int): String = app.context.appString(id)
}
