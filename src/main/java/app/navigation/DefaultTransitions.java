/*
 * Holds a single provider, defaultSpec, whose default comes from a DefaultFactory created once
 * when the class initializes.
 */
package app.navigation;

import app.back.DefaultFactory;
import app.cel.functions.ProvidableLocal;

public abstract class DefaultTransitions {
    public static final ProvidableLocal defaultSpec;

    static {
        DefaultFactory defaultFactory = new DefaultFactory(5);
        defaultSpec = new ProvidableLocal(defaultFactory);
    }
}
