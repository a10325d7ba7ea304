/*
 * Shared Function1 whose invoke ignores its argument and always returns null.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function1;

public final class NoOpCallbackB implements Function1 {
    public static final NoOpCallbackB INSTANCE = new NoOpCallbackB();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
