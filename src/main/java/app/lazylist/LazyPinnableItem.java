/*
 * Reference-counts the pins on one keyed item. The first pin adds the item to list.items and pins
 * the parent read from parentState, and the last release removes the item and releases that same
 * parent, so pins propagate up a chain of items.
 */
package app.lazylist;

import app.cel.functions.s1_2;

public final class LazyPinnableItem {

    public final Object key;
    public final LazyItemList list;
    public int index;
    public final s1_2 parentState;
    public int pinCount;
    public boolean disposed;
    public LazyPinnableItem previous;

    public LazyPinnableItem(Object key, LazyItemList list) {
        this.key = key;
        this.list = list;
        this.index = -1;
        this.parentState = b1.s_2.x(null);
    }

    public final LazyPinnableItem pin() {
        if (this.disposed) {
            a0.b_2.c("Pin should not be called on an already disposed item ");
        }

        if (pinCount == 0) {
            this.list.items.add(this);
            LazyPinnableItem previous = (LazyPinnableItem) parentState.getValue();
            if (previous != null) {
                previous.pin();
            }
            // Keeping the parent here lets release undo exactly the pin that was taken, even if
            // parentState has changed since.
            this.previous = previous;
        }
        pinCount++;

        return this;
    }

    public final void release() {
        // Once disposed, release does nothing. For example, two pins on an item with a parent pin
        // that parent once; the first release drops the count to 1, and the second removes the
        // item and releases the parent.
        if (!disposed) {
            if (pinCount <= 0) {
                a0.b_2.c("Release should only be called once");
            }

            pinCount--;
            if (pinCount == 0) {
                list.items.remove(this);
                LazyPinnableItem previous = this.previous;
                if (previous != null) {
                    previous.release();
                }
                this.previous = null;
            }
        }
    }
}
