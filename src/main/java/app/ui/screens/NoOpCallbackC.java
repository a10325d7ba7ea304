/*
 * Shared Function1 whose invoke ignores its argument and always returns null.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function1;

public final class NoOpCallbackC implements Function1 {
    public static final NoOpCallbackC INSTANCE = new NoOpCallbackC();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
