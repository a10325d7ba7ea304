// An R8-merged click lambda group in material3's package that app code builds with its own kinds.
package y0

/**
 * Kind 12 is the home tab's safety-alert button (HomeCardContent kind 1): it captures nothing, so it only marks the
 * alert as on; the click does nothing more.
 */
class z2_2(private val kind: Int) : ge.a_2 {
    override fun invoke(): Any? = Unit
}
