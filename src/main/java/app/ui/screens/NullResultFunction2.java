/*
 * A shared, stateless ValueCallback whose invoke ignores its argument and always returns null.
 */
package app.ui.screens;

import app.callbacks.ValueCallback;

public final class NullResultFunction2 implements ValueCallback {
    public static final NullResultFunction2 instance = new NullResultFunction2();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
