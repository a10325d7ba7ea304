/*
 * Comparator over FamilyNotification items that passes the second item's createdAt to g8.g_2.o
 * ahead of the first's; UnreadNotificationsCallback uses it.
 */
package app.family2;

import com.valtetro.app.core.model.FamilyNotification;

import java.util.Comparator;

public final class FamilyNotificationDateComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return g8.g_2.o(
            ((FamilyNotification) obj2).getCreatedAt(),
            ((FamilyNotification) obj).getCreatedAt()
        );
    }
}
