/*
 * A singleton one-argument function whose invoke discards its input and returns null on every
 * call.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function1;

public final class EmptyNullLambda implements Function1 {
    public static final EmptyNullLambda INSTANCE = new EmptyNullLambda();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
