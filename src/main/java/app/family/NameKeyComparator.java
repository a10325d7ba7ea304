/*
 * Casts both items to CountryMembers and compares their getCountry values in argument order, so
 * groups sort ascending by country.
 */
package app.family;

import g8.ComparisonUtils;

import java.util.Comparator;

/** Orders country groups by country. */
public final class NameKeyComparator implements Comparator {

    public NameKeyComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonUtils.compareValues(((CountryMembers) obj).getCountry(), ((CountryMembers) obj2).getCountry());
    }
}
