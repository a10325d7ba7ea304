package app.family

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the start-up version check's result for the version gate. The check itself
 * (AppTaskContinuation case 4: config/appVersion within 5 s against the installed version code)
 * writes [updateState]; until it has run the gate shows its spinner.
 */
class AppUpdateViewModel : ViewModel() {
    val updateState = MutableStateFlow<AppUpdateState>(Checking)
}
