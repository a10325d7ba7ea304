/*
 * A shared, stateless ValueCallback that accepts any argument and always yields null.
 */
package app.ui.screens;

import app.callbacks.ValueCallback;

public final class NullResultMapper implements ValueCallback {
    public static final NullResultMapper instance = new NullResultMapper();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
