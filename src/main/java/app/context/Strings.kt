package app.context

import android.app.Application

// The app's string helpers: callers that import them under other packages are pointed here.

/** The Application, for code that reads resources without a Context of its own. */
val application: Application
    get() = AppContextHolder.application

/** A string resource of the application, formatted with args when given. */
fun appString(id: Int, vararg args: Any?): String = AppContextHolder.getString(id, *args)
