/*
 * Declares a tree-shaped token description: a name and an nc.a0_2 type, indexed named children
 * that are themselves TokenSource, per-index item lists, annotations and per-index flags.
 */
package app.ui.tokens;

import java.util.List;

import nc.a0_2;

public interface TokenSource {
    String getName();

    a0_2 getType();

    boolean hasValue();

    int size();

    String getNameAt(int index);

    int indexOfName(String name);

    TokenSource getChildAt(int index);

    List getItemsAt(int index);

    boolean isInline();

    List getAnnotations();

    boolean isFlagSet(int index);
}
