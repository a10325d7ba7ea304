package app.family

/** What an admin asks of the super-admin succession: to request the handover, or to withdraw the request. */
sealed interface SuccessionAction {
    data object Initiate : SuccessionAction
    data object Cancel : SuccessionAction
}
