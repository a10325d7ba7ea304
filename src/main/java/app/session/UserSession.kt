package app.session

/** Target of an AuthStateHandler of a kind other than 0; such a target is also a [UserPresent]. */
interface UserMissing

/** Receives the signed-in user's id from AuthStateHandler, or null once signed out. */
interface UserPresent {
    fun update(uid: String?)
}
