// The Application, under the package the vault's upload form imports it from.
package platform

val application: android.app.Application
    get() = app.context.AppContextHolder.application
