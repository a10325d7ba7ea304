/*
 * Function1 that turns a list position into a call on itemAction: it reads the index from the
 * argument, fetches that element of items and returns whatever itemAction returns for it. Every
 * selector value, including those outside 0 to 9, takes the same steps, so selector does not
 * change the result.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class IndexedItemLambda implements Function1 {
    public final int selector;
    public final Function1 itemAction;
    /**
     * The list is read at each call, so if the caller shares a mutable list, elements added or
     * replaced after construction are seen.
     */
    public final List items;

    public IndexedItemLambda(int i, Function1 valueCallback, List list) {
        this.selector = i;
        this.itemAction = valueCallback;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Example: items [a, b, c] with argument 2 gives itemAction(c); an argument of 1.7 is
        // truncated by intValue to 1 and gives itemAction(b).
        switch (this.selector) {
            case 0: {
                // A non-Number argument throws ClassCastException and a null argument throws
                // NullPointerException; an index outside the list throws from List.get, for
                // example IndexOutOfBoundsException for standard lists.
                int index = ((Number) obj).intValue();
                Object item = this.items.get(index);
                return this.itemAction.invoke(item);
            }
            case 1: {
                int index = ((Number) obj).intValue();
                Object item = this.items.get(index);
                return this.itemAction.invoke(item);
            }
            case 2: {
                int index = ((Number) obj).intValue();
                Object item = this.items.get(index);
                return this.itemAction.invoke(item);
            }
            case 3: {
                int index = ((Number) obj).intValue();
                Object item = this.items.get(index);
                return this.itemAction.invoke(item);
            }
            case 4: {
                int index = ((Number) obj).intValue();
                Object item = this.items.get(index);
                return this.itemAction.invoke(item);
            }
            case 5: {
                int index = ((Number) obj).intValue();
                Object item = this.items.get(index);
                return this.itemAction.invoke(item);
            }
            case 6: {
                int index = ((Number) obj).intValue();
                Object item = this.items.get(index);
                return this.itemAction.invoke(item);
            }
            case 7: {
                int index = ((Number) obj).intValue();
                Object item = this.items.get(index);
                return this.itemAction.invoke(item);
            }
            case 8: {
                int index = ((Number) obj).intValue();
                Object item = this.items.get(index);
                return this.itemAction.invoke(item);
            }
            case 9: {
                int index = ((Number) obj).intValue();
                Object item = this.items.get(index);
                return this.itemAction.invoke(item);
            }
            default: {
                int index = ((Number) obj).intValue();
                Object item = this.items.get(index);
                return this.itemAction.invoke(item);
            }
        }
    }
}
