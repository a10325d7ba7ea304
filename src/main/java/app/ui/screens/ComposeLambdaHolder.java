package app.ui.screens;

// Composable lambdas shared by the screens, named after their group keys.
public final class ComposeLambdaHolder {
    /**
     * Static holder; the instance carries no state of its own.
     */
    public static final ComposeLambdaHolder INSTANCE = new ComposeLambdaHolder();
    /** The tribute card's menu button icon (MemorialTributeCard). */
    public static final l1.g_2 lambdaColumn = new l1.g_2(1215046563, new TributeMenuIcon(), false);

    // The fields named by key wait in ComposeLambdaHolderFields.java (their SingletonContent and
    // SingletonSlotContent are in no file).
}
