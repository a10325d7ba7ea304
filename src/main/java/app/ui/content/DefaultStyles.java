/*
 * Holds two shared StyleSpec constants, each built once in the static initializer from its own
 * DefaultProvider constructed with 2.
 */
package app.ui.content;

import app.cel.functions.StyleSpec;
import app.navigation3.DefaultProvider;

public abstract class DefaultStyles {
    public static final StyleSpec defaultSpecA;
    public static final StyleSpec defaultSpecB;

    static {
        DefaultProvider def = new DefaultProvider(2);
        defaultSpecA = new StyleSpec(def);
        defaultSpecB = new StyleSpec(new DefaultProvider(2));
    }
}
