/*
 * Orders RemembranceEntry objects by getDisplayDate through g8.g_2.o. Any other element type
 * throws ClassCastException.
 */
package app.ui.screens;

import java.util.Comparator;

public final class ItemDateComparator implements Comparator
{
    @Override
    public final int compare(final Object first, final Object second) {
        return g8.g_2.o(((RemembranceEntry)first).getDisplayDate(), ((RemembranceEntry)second).getDisplayDate());
    }
}
