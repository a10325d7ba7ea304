package app.ui.screens

import app.graphics.Color2

/** The email verification screen's colours as compiled code reads them: packed. */
object EmailVerificationColors {
    /** The resend button's label (FamilyEditContent 10); chosen here: the screen's accent (VerificationAccent). */
    @JvmField val link: Long = Color2.color(0xFF7A3E00L)
}
