package d5

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.family.CountryMembers
import app.family.FamilyMapUiState
import app.ui.screens.MemberListRenderer
import com.valtetro.app.core.model.Member

/**
 * R8-merged lambdas of three captured values, switched on a tag. In the build: tag 24, the family map's list
 * content (yc.FamilyContent kind 3, handed to LazyColumn): one section a place (MemberListRenderer's country kind),
 * open while its name is in [c] (the set of open places); a member's tap hands [b] the member.
 */
@Suppress("UNCHECKED_CAST")
class a_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val tag: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (tag) {
            24 -> {
                val scope = p1 as LazyListScope
                val places = (a as State<FamilyMapUiState>).value.countries.filterIsInstance<CountryMembers>()
                val onSelect = b as (Member) -> Unit
                val onItemClick = { id: Any? -> places.flatMap { it.members }.firstOrNull { it.memberId == id }?.let(onSelect); Unit }
                val sections = MemberListRenderer(places, onItemClick, c as MutableState<*>, 1)
                scope.items(places.size, key = { places[it].country }) { i -> sections.invoke(this, i, b1.k0_2.of(currentComposer), 0) }
            }
            else -> error("d5.a_2 tag $tag is not in the build")
        }
        return Unit
    }
}
