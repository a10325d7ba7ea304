package s5

import app.family.PhotoViewModel

/**
 * R8's merged no-argument lambda, by tag. Tag 16 is the memorial slides row's full-width button: it
 * opens the slideshow at the first slide.
 */
class e_2(private val receiver: Any?, private val tag: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (tag) {
            else -> (receiver as PhotoViewModel).setSelectedIndex(0)
        }
        return Unit
    }
}
