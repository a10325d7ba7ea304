package auth

/** How strong a typed password is, as the sign-up wizards' meter shows it (mapped by PasswordStrengthMapping). */
enum class PasswordStrength {
    EMPTY, TOO_SHORT, WEAK, FAIR, STRONG, VERY_STRONG;

    companion object {
        /**
         * Blank is EMPTY and under 8 characters TOO_SHORT; otherwise one point each for lower case, upper
         * case, a digit, a symbol and 12 or more characters: up to 1 WEAK, 2 FAIR, 3 STRONG, more VERY_STRONG.
         */
        fun of(password: String): PasswordStrength {
            if (password.isEmpty()) return EMPTY
            if (password.length < 8) return TOO_SHORT
            val points = listOf(
                password.any { it.isLowerCase() },
                password.any { it.isUpperCase() },
                password.any { it.isDigit() },
                password.any { !it.isLetterOrDigit() },
                password.length >= 12,
            ).count { it }
            return when {
                points <= 1 -> WEAK
                points == 2 -> FAIR
                points == 3 -> STRONG
                else -> VERY_STRONG
            }
        }
    }
}
