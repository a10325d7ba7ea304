package v9

import app.context.AppContextHolder

/** R8's merged holder: [s] is the app's string getter (the application context's getString), [h] kotlin.text's toDoubleOrNull. */
object t1_2 {
    @JvmStatic
    fun s(resId: Int): String = AppContextHolder.application.getString(resId)

    @JvmStatic
    fun h(text: String): Double? = text.toDoubleOrNull()
}
