package platform

/** The Application holder under the name the admin panel (SuccessionPanelContent) reads it by. */
object AppContext {
    @JvmStatic
    val application: android.app.Application
        get() = app.context.AppContextHolder.application
}
