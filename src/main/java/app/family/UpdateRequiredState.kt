/*
 * An AppUpdateState variant that carries an AppVersionConfig.
 */
package app.family

import com.valtetro.app.data.model.AppVersionConfig

data class UpdateRequired(val config: AppVersionConfig) : AppUpdateState()
