package app.collections;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** The Kotlin standard library's collection functions under the name the Java collectors call, comparator first. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Iterable.sortedWith(comparator): a new list in the comparator's order; the sort is stable. */
    public static <T> List<T> sortedWith(Comparator<? super T> comparator, Iterable<? extends T> items) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** List.dropLast(): a new list without the last entry ([a, b, c] gives [a, b]). */
    public static <T> List<T> dropLast(List<? extends T> items) {
        return CollectionsKt.dropLast(items, 1);
    }

    /** List.lastOrNull(): the top of a back stack kept as a list, null when it is empty. */
    public static <T> T peek(List<? extends T> items) {
        return CollectionsKt.lastOrNull(items);
    }

    /** List.dropLast(): the back stack without its top. */
    public static <T> List<T> pop(List<? extends T> items) {
        return dropLast(items);
    }
}
