package app.family;

public final class DescendingRankComparatorAlt implements java.util.Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped, so higher values sort first. Any item that is not a Pair
        // fails the cast.
        return g8.g_2.o((Integer) ((kotlin.Pair) obj2).getSecond(), (Integer) ((kotlin.Pair) obj).getSecond());
    }
}
