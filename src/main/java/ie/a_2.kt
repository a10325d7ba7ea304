package ie

import app.errors.ErrorMessages

/** R8's merged static helpers, the app's member under its obfuscated name: v0 is a failure's text for the screens. */
object a_2 {
    @JvmStatic
    fun v0(error: Throwable): String = ErrorMessages.userMessage(error)
}
