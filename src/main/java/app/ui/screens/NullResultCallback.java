/*
 * A one-argument function that ignores its input and returns null, shared as INSTANCE.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function1;

public final class NullResultCallback implements Function1 {
    public static final NullResultCallback INSTANCE = new NullResultCallback();

    @Override
    public final Object invoke(Object it) {
        return null;
    }
}
