/*
 * Function1 whose invoke never reads its argument and hands back null, reached via the static
 * INSTANCE.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function1;

public final class NullProducingLambda implements Function1 {
    public static final NullProducingLambda INSTANCE = new NullProducingLambda();

    @Override
    public final Object invoke(Object provider) {
        return null;
    }
}
