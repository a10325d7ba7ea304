/*
 * A shared one-argument function that ignores its argument and always returns null.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function1;

public final class EmptyLambda implements Function1 {
    public static final EmptyLambda INSTANCE = new EmptyLambda();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
