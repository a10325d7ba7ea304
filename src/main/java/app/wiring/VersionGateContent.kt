/*
 * Picks the top-level screen: maintenance, a loading indicator, a forced update, or the main
 * screen.
 */
package app.wiring

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import app.family.AppUpdateState
import app.family.Checking
import app.family.UpToDate
import app.family.UpdateRequired as UpdateRequiredState
import app.heritage.ForceUpdateScreen
import app.heritage.LoadingIndicator
import app.navigation4.MainScreen
import app.ui.screens.MaintenanceScreen

@Composable
internal fun VersionGateContent(
  updateState: AppUpdateState,
  showMessage: Boolean,
  maintenanceMessage: String,
  fallbackStoreUrl: String,
) {
  Surface {
    // Checked before the update state, so maintenance hides even a required update.
    if (showMessage) {
      MaintenanceScreen(message = maintenanceMessage)
    } else {
      when (updateState) {
        Checking -> LoadingIndicator()
        is UpdateRequiredState ->
            ForceUpdateScreen(
                minVersion = updateState.config.minimumVersionName,
                message = updateState.config.updateMessage,
                storeUrl = updateState.config.storeUrl,
            )
        // fallbackStoreUrl is used only here; the forced-update screen takes its store URL from
        // the update config.
        UpToDate -> MainScreen(fallbackStoreUrl, null)
      }
    }
  }
}
