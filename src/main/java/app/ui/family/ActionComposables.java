/*
 * Holds five public l1.g_2 slots that other code reads by field, for example ToggleContent reading
 * actionIconLambda. Each slot pairs a fixed integer key with an ActionButtonContent of its own
 * kind, 7 to 11, and all five are built once when the class is initialized.
 */
package app.ui.family;

public final class ActionComposables {
    public static final ActionComposables INSTANCE = new ActionComposables();
    public static final l1.g_2 actionButtonLambda;
    public static final l1.g_2 actionIconLambda;
    public static final l1.g_2 actionLabelLambda;
    public static final l1.g_2 createButtonLambda;
    public static final l1.g_2 createLabelLambda;

    static {
        createButtonLambda = new l1.g_2(-478012505, new ActionButtonContent(7), false);
        createLabelLambda = new l1.g_2(481635232, new ActionButtonContent(8), false);
        actionButtonLambda = new l1.g_2(-1611836571, new ActionButtonContent(9), false);
        actionLabelLambda = new l1.g_2(1355300544, new ActionButtonContent(10), false);
        actionIconLambda = new l1.g_2(1693588094, new ActionButtonContent(11), false);
    }
}
