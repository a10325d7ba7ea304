/*
 * Comparator over FamilyDocument items; g8.g_2.o receives the second item's createdAt first and
 * the first item's second.
 */
package app.family2;

import com.valtetro.app.data.model.FamilyDocument;

import java.util.Comparator;

public final class FamilyDocumentDateComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return g8.g_2.o(
            ((FamilyDocument) obj2).getCreatedAt(),
            ((FamilyDocument) obj).getCreatedAt()
        );
    }
}
