/*
 * Turns each member's birth date into a sort key and compares the two keys with
 * ComparisonUtils.compareValues.
 */
package app.family;

import com.valtetro.app.core.model.Member;
import g8.ComparisonUtils;

import java.util.Comparator;

/** Orders members by birth date; members without one come last. */
public final class BirthDateComparator implements Comparator {

    public BirthDateComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        String birthDate = ((Member) obj).getBirthDate();
        // The key 9999-99-99 compares after any yyyy-MM-dd string with a four-digit year, so a
        // member without a usable date sorts last. For example, 1990-05-01 against a null date
        // compares 1990-05-01 with 9999-99-99.
        String otherKey = "9999-99-99";
        String otherBirthDate = null;
        if (birthDate != null) {
            // A birth date for which oe.g_2.r0 returns true gets the same key as a null one.
            if (oe.g_2.r0(birthDate)) {
                birthDate = null;
            }
            if (birthDate == null) {
                birthDate = "9999-99-99";
            }
        } else {
            birthDate = "9999-99-99";
        }
        String birthDate2 = ((Member) obj2).getBirthDate();
        if (birthDate2 != null) {
            if (!oe.g_2.r0(birthDate2)) {
                otherBirthDate = birthDate2;
            }
            if (otherBirthDate != null) {
                otherKey = otherBirthDate;
            }
        }
        return ComparisonUtils.compareValues(birthDate, otherKey);
    }
}
