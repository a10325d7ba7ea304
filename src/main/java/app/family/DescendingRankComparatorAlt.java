package app.family;

public final class DescendingRankComparatorAlt implements java.util.Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped, so higher values sort first. Any item that is not rd.k_2
        // fails the cast.
        return g8.g_2.o((Integer) ((rd.k_2) obj2).b, (Integer) ((rd.k_2) obj).b);
    }
}
