/*
 * Holds shared l1.g_2 values, each built once when the class initializes and kept in a static
 * final, so every read returns the same object. lambda1 wraps ScreenContentLambda(0). lambda2 to
 * lambda15 wrap ScreenSlotLambda. The fourteen section fields wrap SectionItemRenderer with the
 * same ints and arguments as lambda2 to lambda15, position by position. Every value passes false
 * as its third argument.
 */
package app.ui.screens;

public final class ScreenLambdaCache
{
    public static final ScreenLambdaCache INSTANCE;
    public static final l1.g_2 lambda1;
    public static final l1.g_2 lambda2;
    public static final l1.g_2 lambda3;
    public static final l1.g_2 lambda4;
    public static final l1.g_2 lambda5;
    public static final l1.g_2 lambda6;
    public static final l1.g_2 lambda7;
    public static final l1.g_2 lambda8;
    public static final l1.g_2 lambda9;
    public static final l1.g_2 lambda10;
    public static final l1.g_2 lambda11;
    public static final l1.g_2 lambda12;
    public static final l1.g_2 lambda13;
    public static final l1.g_2 lambda14;
    public static final l1.g_2 lambda15;
    /**
     * The terms of use's fourteen items as ContentLambda5 kind 5 reads them: SectionItemRenderer's terms sections
     * under the keys and in the order of lambda2 to lambda15 (arguments 16 to 19, then 6 to 15: the last-updated
     * line, the headed sections, the closing spacer).
     */
    public static final l1.g_2 section1 = new l1.g_2(-1825374936, new SectionItemRenderer(16), false);
    public static final l1.g_2 section2 = new l1.g_2(-184861871, new SectionItemRenderer(17), false);
    public static final l1.g_2 section3 = new l1.g_2(-612131600, new SectionItemRenderer(18), false);
    public static final l1.g_2 section4 = new l1.g_2(-1039401329, new SectionItemRenderer(19), false);
    public static final l1.g_2 section5 = new l1.g_2(-1466671058, new SectionItemRenderer(6), false);
    public static final l1.g_2 section6 = new l1.g_2(-1893940787, new SectionItemRenderer(7), false);
    public static final l1.g_2 section7 = new l1.g_2(1973756780, new SectionItemRenderer(8), false);
    public static final l1.g_2 section8 = new l1.g_2(1546487051, new SectionItemRenderer(9), false);
    public static final l1.g_2 section9 = new l1.g_2(1119217322, new SectionItemRenderer(10), false);
    public static final l1.g_2 section10 = new l1.g_2(691947593, new SectionItemRenderer(11), false);
    public static final l1.g_2 section11 = new l1.g_2(-1660726961, new SectionItemRenderer(12), false);
    public static final l1.g_2 section12 = new l1.g_2(-2087996690, new SectionItemRenderer(13), false);
    public static final l1.g_2 section13 = new l1.g_2(1779700877, new SectionItemRenderer(14), false);
    /**
     * section14 matches lambda15 in both the int and the argument 15. That position-by-position
     * match holds down the whole list.
     */
    public static final l1.g_2 section14 = new l1.g_2(1352431148, new SectionItemRenderer(15), false);

    static {
        // Java runs static initializers in text order, so section1 to section14 already hold
        // values when INSTANCE and the lambda fields are assigned here.
        INSTANCE = new ScreenLambdaCache();
        // The only ScreenContentLambda here. No section field shares its int.
        lambda1 = new l1.g_2(-1439430983, new ScreenContentLambda(0), false);
        // The ScreenSlotLambda arguments run 16 to 19 and then 6 to 15. Each lambda's int equals
        // that of the section field in the same position, so changing one side alone breaks that
        // pairing.
        lambda2 = new l1.g_2(-1825374936, new ScreenSlotLambda(16), false);
        lambda3 = new l1.g_2(-184861871, new ScreenSlotLambda(17), false);
        lambda4 = new l1.g_2(-612131600, new ScreenSlotLambda(18), false);
        lambda5 = new l1.g_2(-1039401329, new ScreenSlotLambda(19), false);
        lambda6 = new l1.g_2(-1466671058, new ScreenSlotLambda(6), false);
        lambda7 = new l1.g_2(-1893940787, new ScreenSlotLambda(7), false);
        lambda8 = new l1.g_2(1973756780, new ScreenSlotLambda(8), false);
        lambda9 = new l1.g_2(1546487051, new ScreenSlotLambda(9), false);
        lambda10 = new l1.g_2(1119217322, new ScreenSlotLambda(10), false);
        lambda11 = new l1.g_2(691947593, new ScreenSlotLambda(11), false);
        lambda12 = new l1.g_2(-1660726961, new ScreenSlotLambda(12), false);
        lambda13 = new l1.g_2(-2087996690, new ScreenSlotLambda(13), false);
        lambda14 = new l1.g_2(1779700877, new ScreenSlotLambda(14), false);
        lambda15 = new l1.g_2(1352431148, new ScreenSlotLambda(15), false);
    }
}
