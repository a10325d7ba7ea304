/*
 * Comparator over MemorialTribute items; the second item's createdAt goes to g8.g_2.o before the
 * first's.
 */
package app.family2;

import com.valtetro.app.data.model.MemorialTribute;

import java.util.Comparator;

public final class MemorialTributeDateComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return g8.g_2.o(
            ((MemorialTribute) obj2).getCreatedAt(),
            ((MemorialTribute) obj).getCreatedAt()
        );
    }
}
