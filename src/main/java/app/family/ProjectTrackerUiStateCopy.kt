package app.family

/** copy under the names AppTaskContinuation case 15 writes its outcome by (successMessage is success, errorMessage error). */
fun ProjectTrackerUiState.copy(successMessage: String? = success, errorMessage: String? = error): ProjectTrackerUiState =
    copy(success = successMessage, error = errorMessage)
