package app.ui.screens

import com.valtetro.app.core.model.FamilyAncestry
import com.valtetro.app.core.model.HeritageProfile

/** Sets the share [value] of ethnicity [key] on a profile ([kind] 0) or an ancestry ([kind] 1);
 *  any other [kind] handles a frame time for the animation passed as [key]. */
class EthnicityLambda(val key: Any, val value: Float, val kind: Int) : ge.c_2 {
    override fun invoke(input: Any?): Any? {
        when (this.kind) {
            0 -> {
                val ethnicity = this.key as String
                val profile = input as HeritageProfile
                // The map is copied, so the input profile keeps its shares and a new profile is
                // returned.
                val shares = profile.ethnicity.toMutableMap()
                // Setting a share to 0 removes that ethnicity. Any other entry already at zero or
                // below is dropped as well.
                shares[ethnicity] = this.value
                // Shares that are zero or less are dropped.
                return profile.copy(ethnicity = shares.filterValues { it > 0.0f })
            }
            1 -> {
                val ethnicity = this.key as String
                val ancestry = input as FamilyAncestry
                val shares = ancestry.ethnicComposition.toMutableMap()
                shares[ethnicity] = this.value
                // Shares that are zero or less are dropped.
                return ancestry.copy(ethnicComposition = shares.filterValues { it > 0.0f })
            }
            else -> throw IllegalStateException("EthnicityLambda kind $kind: a library branch, in library-copies")
        }
    }
}
