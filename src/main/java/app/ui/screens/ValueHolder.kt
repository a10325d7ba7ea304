package app.ui.screens

/** The call EventOrMemberListContent's event card makes before its click actions; it does nothing. */
object ValueHolder {
    @JvmStatic
    fun unused() {
    }
}
