/*
 * Orders Member objects by their birth date strings, using ComparisonUtils.compareValues once null
 * or blank dates have been replaced with a fixed placeholder.
 */
package app.ui.screens;

import app.comparisons.ComparisonUtils;
import com.valtetro.app.core.model.Member;
import java.util.Comparator;
import parsing.StringUtils;

public final class BirthDateComparator2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Member first = (Member) obj;
        String birthKey = first.getBirthDate();
        String key1 = "9999-99-99";
        // Missing or blank birth dates sort after all known ones.
        if (birthKey == null || (StringUtils.isBlank(birthKey) ? (birthKey = null) : birthKey) == null) {
            birthKey = key1;
        }
        Member member = (Member) obj2;
        String birthKey2 = member.getBirthDate();
        if (birthKey2 == null || (StringUtils.isBlank(birthKey2) ? (birthKey2 = null) : birthKey2) == null) {
            birthKey2 = key1;
        }
        // The comparison works on the raw strings, so it follows date order only for zero-padded
        // year-month-day text, and two members who both lack a date compare as equal.
        return ComparisonUtils.compareValues(birthKey, birthKey2);
    }
}
