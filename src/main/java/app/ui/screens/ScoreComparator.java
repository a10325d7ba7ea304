/*
 * Compares two HealthStat values by their score fields through g8.g_2.o, with obj's score first.
 */
package app.ui.screens;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        return g8.g_2.o(((HealthStat) obj).score, ((HealthStat) obj2).score);
    }
}
