/*
 * Builds the family screens' shared slots as public static fields, each pairing a fixed integer
 * key with a renderer chosen by kind number. The renderers come from ScreenSlotLambda (kinds 15 to
 * 29), SectionItemRenderer (28, 29), ActionButtonContent (0 to 6) or ButtonLabelContent (0 to 2).
 * Static initialization runs in textual order. INSTANCE and the six inline fields come first, then
 * the static block, then the four alias fields at the end, which copy references rather than build
 * new slots.
 */
package app.ui.family;

import app.ui.screens.ScreenSlotLambda;
import app.ui.screens.SectionItemRenderer;

public final class ParentComposables {
    public static final ParentComposables INSTANCE = new ParentComposables();
    public static final l1.g_2 addParentLabelLambda;
    public static final l1.g_2 addParentLambda;
    public static final l1.g_2 cancelButtonLambda;
    public static final l1.g_2 cardBodyLambda;
    public static final l1.g_2 cardHeaderLambda;
    public static final l1.g_2 closeIconLambda;
    public static final l1.g_2 deleteButtonLambda;
    public static final l1.g_2 editButtonLambda;
    public static final l1.g_2 errorTextLambda;
    public static final l1.g_2 helperTextLambda;
    public static final l1.g_2 nextIconLambda;
    public static final l1.g_2 optionalLabelLambda;
    public static final l1.g_2 parentDetailLambda;
    public static final l1.g_2 parentNameLambda;
    public static final l1.g_2 placeholderLambda;
    public static final l1.g_2 previousIconLambda;
    public static final l1.g_2 removeIconLambda;
    public static final l1.g_2 removeLabelLambda;
    public static final l1.g_2 saveButtonLambda;
    public static final l1.g_2 sectionBodyLambda;
    public static final l1.g_2 sectionTitleLambda;
    /**
     * These six are assigned inline ahead of the static block, so they already hold their slots
     * when the block runs, and nextButtonContent can read subtitleLambda from any later position.
     */
    public static final l1.g_2 backIconLambda = new l1.g_2(-326569144, new ScreenSlotLambda(28), false);
    public static final l1.g_2 titleLambda = new l1.g_2(403964638, new ActionButtonContent(0), false);
    public static final l1.g_2 subtitleLambda = new l1.g_2(-1556595364, new ActionButtonContent(1), false);
    public static final l1.g_2 hintLambda = new l1.g_2(2124064716, new ActionButtonContent(2), false);
    public static final l1.g_2 footerLambda = new l1.g_2(1267467957, new ActionButtonContent(3), false);
    public static final l1.g_2 emptyStateLambda = new l1.g_2(2068788156, new ActionButtonContent(4), false);

    static {
        // The remaining fifteen fields are blank finals assigned only here. Reading one of them by
        // simple name in an initializer placed above this block is a compile-time error, not a
        // null.
        sectionTitleLambda = new l1.g_2(-676719917, new SectionItemRenderer(28), false);
        sectionBodyLambda = new l1.g_2(1942103228, new SectionItemRenderer(29), false);
        cardHeaderLambda = new l1.g_2(-750480545, new ScreenSlotLambda(18), false);
        cardBodyLambda = new l1.g_2(1478224918, new ScreenSlotLambda(20), false);
        removeIconLambda = new l1.g_2(-84238723, new ActionButtonContent(5), false);
        removeLabelLambda = new l1.g_2(-747692430, new ActionButtonContent(6), false);
        parentNameLambda = new l1.g_2(-1155513580, new ScreenSlotLambda(21), false);
        parentDetailLambda = new l1.g_2(1073032139, new ScreenSlotLambda(22), false);
        addParentLambda = new l1.g_2(-1068931655, new ScreenSlotLambda(23), false);
        addParentLabelLambda = new l1.g_2(1905962700, new ScreenSlotLambda(24), false);
        saveButtonLambda = new l1.g_2(1570969501, new ScreenSlotLambda(19), false);
        cancelButtonLambda = new l1.g_2(-42603710, new ScreenSlotLambda(25), false);
        deleteButtonLambda = new l1.g_2(-1120735856, new ScreenSlotLambda(26), false);
        editButtonLambda = new l1.g_2(-1421395577, new ScreenSlotLambda(27), false);
        closeIconLambda = new l1.g_2(1641257461, new ScreenSlotLambda(29), false);
        // The kind decides the content, not the field name. Kind 0 passes UiHelpersKt.getLockIcon,
        // kind 1 passes the create_family_ancestor_full_name string, and kind 2 passes
        // ParentsCardKt.getClearIcon.
        nextIconLambda = new l1.g_2(768257289, new ButtonLabelContent(0), false);
        previousIconLambda = new l1.g_2(-475971720, new ButtonLabelContent(1), false);
        optionalLabelLambda = new l1.g_2(511120566, new ButtonLabelContent(2), false);
        helperTextLambda = new l1.g_2(70734206, new ScreenSlotLambda(15), false);
        errorTextLambda = new l1.g_2(1543156491, new ScreenSlotLambda(16), false);
        placeholderLambda = new l1.g_2(-1513397521, new ScreenSlotLambda(17), false);
    }

    /*
     * The join wizard's parents step (navigation4.ProfileScreenLambda kind 3) reads four slots under these names:
     * the search field's icons are this class's search icon and small spinner (ScreenSlotLambda 16 and 17), Next is
     * its Continue label in the primary button's text colour (ActionButtonContent 1). No slot here draws Back:
     * backButtonContent is written (BackButtonLabel; its key chosen here). Declared after the static block, which
     * assigns the slots they name.
     */
    public static final l1.g_2 searchLeadingIcon = errorTextLambda;
    /**
     * Like searchLeadingIcon, these two hold the very same l1.g_2 objects as the fields they read,
     * so both names reach one slot and its key.
     */
    public static final l1.g_2 searchTrailingIcon = placeholderLambda;
    public static final l1.g_2 nextButtonContent = subtitleLambda;
    public static final l1.g_2 backButtonContent = new l1.g_2(-1718523093, new BackButtonLabel(), false);
}
