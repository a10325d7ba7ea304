/*
 * Orders oral history entries newest first by comparing the second entry's createdAt against the
 * first; a null createdAt ranks lowest and ends up last.
 */
package app.family2;

import com.valtetro.app.core.model.OralHistoryEntry;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/** Orders oral history entries by createdAt, newest first. */
public final class OralHistoryByDateDesc implements Comparator<OralHistoryEntry> {
    @Override
    public final int compare(OralHistoryEntry entry1, OralHistoryEntry entry2) {
        return ComparisonsKt.compareValues(entry2.getCreatedAt(), entry1.getCreatedAt());
    }
}
