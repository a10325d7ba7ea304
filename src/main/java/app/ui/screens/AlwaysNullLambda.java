/*
 * Function1 whose invoke ignores its argument and always returns null, shared via the static
 * INSTANCE.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function1;

public final class AlwaysNullLambda implements Function1 {
    public static final AlwaysNullLambda INSTANCE = new AlwaysNullLambda();

    @Override
    public final Object invoke(Object provider) {
        return null;
    }
}
