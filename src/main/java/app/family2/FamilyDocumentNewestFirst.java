/*
 * Sorts family documents newest first by passing the second document's createdAt before the first;
 * a null createdAt compares as smallest, so such documents sort last.
 */
package app.family2;

import com.valtetro.app.data.model.FamilyDocument;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/** Orders family documents by createdAt, newest first. */
public final class FamilyDocumentNewestFirst implements Comparator<FamilyDocument> {
    @Override
    public final int compare(FamilyDocument thisVal, FamilyDocument anotherVal) {
        return ComparisonsKt.compareValues(anotherVal.getCreatedAt(), thisVal.getCreatedAt());
    }
}
