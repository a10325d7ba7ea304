package app.family

/** A sign-in whose profile is suspended; the sign-in undoes itself and shows the suspension notice. */
class AccountSuspendedException : IllegalStateException(AccountNotices.suspendedMessage())
