package app.family2

import com.valtetro.app.core.model.Member
import java.util.Comparator

/** Puts O- donors ahead of everyone else. */
class BloodGroupComparator : Comparator<Member> {
    override fun compare(first: Member, second: Member): Int {
        // false sorts before true, so O- members come first; all others compare equal.
        return compareValues(
            first.bloodGroup != "O-",
            second.bloodGroup != "O-"
        )
    }
}
