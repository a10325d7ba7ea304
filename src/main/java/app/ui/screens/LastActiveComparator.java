/*
 * Comparator of AppUser values by time since each one's last activity, counted from referenceTime.
 */
package app.ui.screens;

import com.valtetro.app.core.model.AppUser;

import java.util.Comparator;

public final class LastActiveComparator implements Comparator {
    public final long referenceTime;

    public LastActiveComparator(long j) {
        this.referenceTime = j;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        long lastActiveAt = ((AppUser) obj2).getLastActiveAt();
        long referenceTime = this.referenceTime;
        // The arguments go in swapped order: with referenceTime 1000, a at 900 and b at 700,
        // g8.g_2.o gets 300 and then 100.
        return g8.g_2.o(referenceTime - lastActiveAt, referenceTime - ((AppUser) obj).getLastActiveAt());
    }
}
