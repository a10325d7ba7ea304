/*
 * Holds one shared ComposableLambda, built once in the static initializer from a
 * ComposableLambdaFactoryB that is given the argument 1.
 */
package app.ui.screens;

import app.composables.ComposableLambda;

public final class ComposableHolder {
    public static final ComposableHolder instance = new ComposableHolder();
    public static final ComposableLambda lambdaHolder;

    static {
        ComposableLambdaFactoryB factoryB = new ComposableLambdaFactoryB(1);
        lambdaHolder = new ComposableLambda(1073401225, factoryB, false);
    }
}
