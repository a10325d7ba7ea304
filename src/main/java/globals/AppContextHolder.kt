package globals

import com.valtetro.app.ValteTroApplication

/**
 * The application holder under the name ProfileContentLambda imports: [app.context.AppContextHolder], with the
 * Application typed as the app's (the branch and couple cards read it for their strings).
 */
object AppContextHolder {
    @JvmStatic
    val application: ValteTroApplication? get() = app.context.AppContextHolder.application as? ValteTroApplication

    @JvmStatic
    fun string(id: Int, vararg args: Any?): String = app.context.AppContextHolder.string(id, *args)
}
