/*
 * Builds backLabelLambda from ButtonLabelContent kind 5, which passes the back arrow icon, the
 * common back string and SafetyTokens.secondaryColor to i5_2.b.
 */
package app.ui.family;

public final class BackLabelComposables {
    public static final BackLabelComposables INSTANCE = new BackLabelComposables();
    public static final l1.g_2 backLabelLambda;

    static {
        backLabelLambda = new l1.g_2(273531513, new ButtonLabelContent(5), false);
        // Kind 6 takes ButtonLabelContent's default branch.
        new l1.g_2(923055744, new ButtonLabelContent(6), false);
    }
}
