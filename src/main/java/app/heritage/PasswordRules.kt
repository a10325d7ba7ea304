package app.heritage

/**
 * The password a new account must have (R.string.auth_password_requirement): at least 8
 * characters, with a letter and a digit.
 */
fun isStrongPassword(password: String): Boolean =
    password.length >= 8 && password.any { it.isLetter() } && password.any { it.isDigit() }
