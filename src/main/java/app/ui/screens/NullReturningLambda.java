/*
 * Function1 returning null on each invoke regardless of the argument, shared through the static
 * INSTANCE field.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function1;

public final class NullReturningLambda implements Function1 {
    public static final NullReturningLambda INSTANCE = new NullReturningLambda();

    @Override
    public final Object invoke(Object provider) {
        return null;
    }
}
