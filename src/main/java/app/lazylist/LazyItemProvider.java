/*
 * Declares the item source a lazy list reads from: item, offset, key and index lookups, count and
 * visible-range queries, plus scrollTo and prefetch commands.
 */
package app.lazylist;

public interface LazyItemProvider {
    Object getItemAt(int index);

    int getVisibleCount();

    int getFirstVisible();

    int getLastVisible();

    boolean hasItems();

    boolean isEmpty();

    long getItemOffset(int index);

    int getItemCount();

    void scrollTo(int index, int param, int velocity);

    void prefetch();

    int getIndex();

    Object getKey();
}
