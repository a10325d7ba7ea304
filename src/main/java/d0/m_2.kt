package d0

/**
 * Merged click lambdas of (state, kind). Kind 14, the succession section's request button (ScreenLambda kind 5),
 * opens its confirmation: [state], the dialog's flag, becomes true. Its other kinds are in no file.
 */
class m_2(@JvmField val state: Any?, @JvmField val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            14 -> (state as androidx.compose.runtime.MutableState<Boolean>).value = true
            else -> throw IllegalStateException("d0.m_2 kind $kind is in no file")
        }
    }
}
