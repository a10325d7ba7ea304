/*
 * Comparator over FamilyEvent items that passes their eventDate values to g8.g_2.o in argument
 * order, first item then second.
 */
package app.family2;

import com.valtetro.app.core.model.FamilyEvent;

import java.util.Comparator;

public final class FamilyEventDateComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return g8.g_2.o(
            ((FamilyEvent) obj).getEventDate(),
            ((FamilyEvent) obj2).getEventDate()
        );
    }
}
