/*
 * Shared Function1 whose invoke ignores its argument and always returns null.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function1;

public final class NoOpCallbackA implements Function1 {
    public static final NoOpCallbackA INSTANCE = new NoOpCallbackA();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
