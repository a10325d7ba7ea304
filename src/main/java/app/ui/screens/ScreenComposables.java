/*
 * Holds five shared ComposableLambda values, all built once in the static initializer. Each comes
 * from a ComposableLambdaFactoryA given its own argument, from 5 to 9 in field order, and each has
 * the same false flag. What each lambda draws depends on that factory argument, not on the field's
 * name, so changing a number changes the content behind its field.
 */
package app.ui.screens;

import app.composables.ComposableLambda;

public final class ScreenComposables {
    public static final ScreenComposables instance = new ScreenComposables();
    public static final ComposableLambda headerLambda;
    public static final ComposableLambda footerLambda;
    public static final ComposableLambda emptyLambda;
    public static final ComposableLambda loadingLambda;
    public static final ComposableLambda errorLambda;

    static {
        ComposableLambdaFactoryA headerFactory = new ComposableLambdaFactoryA(5);
        headerLambda = new ComposableLambda(-1417214200, headerFactory, false);
        ComposableLambdaFactoryA footerFactory = new ComposableLambdaFactoryA(6);
        footerLambda = new ComposableLambda(324627495, footerFactory, false);
        ComposableLambdaFactoryA emptyFactory = new ComposableLambdaFactoryA(7);
        emptyLambda = new ComposableLambda(2066469190, emptyFactory, false);
        ComposableLambdaFactoryA loadingFactory = new ComposableLambdaFactoryA(8);
        loadingLambda = new ComposableLambda(-486656411, loadingFactory, false);
        ComposableLambdaFactoryA errorFactory = new ComposableLambdaFactoryA(9);
        errorLambda = new ComposableLambda(-165259695, errorFactory, false);
    }
}
