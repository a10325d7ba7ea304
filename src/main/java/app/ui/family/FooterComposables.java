/*
 * Holds two public slots, built once at class initialization, from ActionButtonContent kinds 12
 * and 13, each with its own fixed integer key.
 */
package app.ui.family;

public final class FooterComposables {
    public static final FooterComposables INSTANCE = new FooterComposables();
    public static final l1.g_2 footerButtonLambda;
    public static final l1.g_2 footerLabelLambda;

    static {
        footerButtonLambda = new l1.g_2(473041129, new ActionButtonContent(12), false);
        footerLabelLambda = new l1.g_2(-1409566588, new ActionButtonContent(13), false);
    }
}
