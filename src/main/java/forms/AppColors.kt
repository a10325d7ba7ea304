package forms

/** The packed colours the sign-in button reads (RequestFormContent kind 3): the app's primary. */
object AppColors {
    @JvmField val PRIMARY: Long = app.theme.AppColors.Primary
}
