/*
 * A single shared ValueCallback instance whose invoke ignores its input and returns null.
 */
package app.ui.screens;

import app.callbacks.ValueCallback;

public final class NullResultOperator implements ValueCallback {
    public static final NullResultOperator instance = new NullResultOperator();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
