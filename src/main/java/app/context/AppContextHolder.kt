package app.context

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The Application, set first thing in ValteTroApplication.onCreate, for code that has no Context of
 * its own, and the permission checks and requests of the start.
 */
object AppContextHolder {
    @JvmStatic
    lateinit var application: Application

    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)

    @JvmStatic
    fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, permissions, requestCode)

    @JvmStatic
    fun getString(id: Int, vararg args: Any?): String =
        if (args.isEmpty()) application.getString(id) else application.getString(id, *args)

    /** The same as getString: the name other callers use. */
    @JvmStatic
    fun string(id: Int, vararg args: Any?): String = getString(id, *args)

    /** Whether the active network reaches the internet. */
    @JvmStatic
    fun isOnline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** The message shown when an action fails while offline. */
    @JvmStatic
    fun offlineMessage(): String = "You're offline. Check your connection and try again."

    /** isOnline, under the name the vault's upload (ActionRunner) calls. */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = isOnline(context)

    /** offlineMessage, under the name the vault's upload (ActionRunner) calls. */
    @JvmStatic
    fun networkErrorMessage(): String = offlineMessage()

    /** The plural [id] for [quantity], formatted with [args] (StringResources.plural, under the name the home cards call). */
    @JvmStatic
    fun quantityString(args: Array<Any>, id: Int, quantity: Int): String = resources.StringResources.plural(args, id, quantity)

    /** ContextCompat.checkSelfPermission under the name the story form's record button calls. */
    @JvmStatic
    fun checkPermission(context: Context, permission: String): Int = checkSelfPermission(context, permission)
}
