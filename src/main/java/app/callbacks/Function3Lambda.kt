package app.callbacks

/**
 * The form submit that compiled callers hand a form's fields to, in the order its SaveableAction gives them
 * (app.ui.screens.ScreenLambda 0: the blood request form's patient, group, hospital, phone and message).
 */
fun interface Function3Lambda {
    fun invoke(first: String, second: String, third: String, fourth: String, fifth: String)
}
