/*
 * Orders BirthdayEntry values by their daysAway fields through g8.g_2.o; other types throw
 * ClassCastException.
 */
package app.ui.screens;

import java.util.Comparator;

public final class ChronoComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return g8.g_2.o(((BirthdayEntry) t).daysAway, ((BirthdayEntry) t2).daysAway);
    }
}
