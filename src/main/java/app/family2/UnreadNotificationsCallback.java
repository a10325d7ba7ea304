/*
 * Firestore query listener that keeps the FamilyNotification items created at or after since that
 * userId has not read, and offers them to the producer channel. Each event reads the snapshot with
 * toObjects and filters in two passes that keep the snapshot's order. It then passes
 * FamilyNotificationDateComparator and the unread list to sd.l_2.G0 and offers what that returns.
 */
package app.family2;

import com.valtetro.app.core.model.FamilyNotification;
import java.util.ArrayList;
import java.util.List;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;

public final class UnreadNotificationsCallback implements EventListener {
    public final kotlinx.coroutines.channels.ProducerScope callback;
    /**
     * Inclusive lower bound on createdAt, compared as a long.
     */
    public final long since;
    /**
     * Notifications whose readByUserIds contains this id count as read and are dropped.
     */
    public final String userId;

    public UnreadNotificationsCallback(kotlinx.coroutines.channels.ProducerScope callback, long since, String userId) {
        this.callback = callback;
        this.since = since;
        this.userId = userId;
    }

    @Override
    public final void onEvent(Object obj, FirebaseFirestoreException firebaseFirestoreException) {
        QuerySnapshot snapshot = (QuerySnapshot) obj;
        kotlinx.coroutines.channels.ProducerScope cont = this.callback;
        Iterable empty = kotlin.collections.CollectionsKt.emptyList();
        // A listener error delivers an empty list instead of failing; a null snapshot
        // or null list gets the same fallback.
        if (firebaseFirestoreException != null) {
            ((kotlinx.coroutines.channels.SendChannel) cont).offer(empty);
            return;
        }
        Iterable<?> items = null;
        if (snapshot != null) {
            items = snapshot.toObjects(FamilyNotification.class);
        }
        if (items == null) {
            items = empty;
        }
        ArrayList recentNotifications = new ArrayList();
        for (Object obj2 : items) {
            // Inclusive test: with since 1000, an item with createdAt 1000 stays and one with 999
            // is dropped.
            if (((FamilyNotification) obj2).getCreatedAt() >= this.since) {
                recentNotifications.add(obj2);
            }
        }
        ArrayList unreadNotifications = new ArrayList();
        for (Object obj2 : recentNotifications) {
            // contains uses equals, so with readByUserIds [a, b] and userId b the item is dropped;
            // an empty readByUserIds keeps it.
            if (!((FamilyNotification) obj2).getReadByUserIds().contains(this.userId)) {
                unreadNotifications.add(obj2);
            }
        }
        // The comparator and the filtered list go to sd.l_2.G0; its return value, not
        // unreadNotifications, is what is offered.
        List sorted = sd.l_2.G0(new FamilyNotificationDateComparator(), unreadNotifications);
        ((kotlinx.coroutines.channels.SendChannel) cont).offer(sorted);
    }
}
