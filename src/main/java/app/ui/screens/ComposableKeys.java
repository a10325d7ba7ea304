/*
 * Builds eleven shared l1.g_2 values once, in the class initializer, and exposes each as a static
 * field. Each value pairs a fixed integer key with a content object and passes false as the third
 * argument. Three of the contents are y0.l3 instances and eight are ActionSlots instances, and
 * each content gets its own number within its type.
 */
package app.ui.screens;

public final class ComposableKeys {
    public static final ComposableKeys INSTANCE;
    public static final l1.g_2 ChipStyle;
    public static final l1.g_2 TitleStyle;
    public static final l1.g_2 IconStyle;
    public static final l1.g_2 BodyStyle;
    public static final l1.g_2 CaptionStyle;
    public static final l1.g_2 ButtonStyle;
    public static final l1.g_2 DividerStyle;
    public static final l1.g_2 LabelStyle;
    public static final l1.g_2 ErrorStyle;
    public static final l1.g_2 TabStyle;
    public static final l1.g_2 HintStyle;

    static {
        // INSTANCE is assigned first. The JVM runs this whole block the first time any static
        // member is touched, so all eleven values exist together from then on.
        INSTANCE = new ComposableKeys();
        final y0.l3 chipContent = new y0.l3(23);
        // Each key is fixed here alongside its content, so change a key and its content together.
        final l1.g_2 chipStyle = new l1.g_2(-280461961, chipContent, false);
        ChipStyle = chipStyle;
        final ActionSlots titleContent = new ActionSlots(5);
        final l1.g_2 titleStyle = new l1.g_2(1412410173, titleContent, false);
        TitleStyle = titleStyle;
        final y0.l3 iconContent = new y0.l3(22);
        final l1.g_2 iconStyle = new l1.g_2(-482710734, iconContent, false);
        IconStyle = iconStyle;
        final ActionSlots bodyContent = new ActionSlots(7);
        final l1.g_2 bodyStyle = new l1.g_2(-429068872, bodyContent, false);
        BodyStyle = bodyStyle;
        final ActionSlots captionContent = new ActionSlots(8);
        final l1.g_2 captionStyle = new l1.g_2(654005701, captionContent, false);
        CaptionStyle = captionStyle;
        final ActionSlots buttonContent = new ActionSlots(10);
        final l1.g_2 buttonStyle = new l1.g_2(2100360820, buttonContent, false);
        ButtonStyle = buttonStyle;
        // The codes do not follow field order: BodyStyle takes ActionSlots 7 while DividerStyle
        // takes 6. Match a field to its content by the constructor argument, not by position.
        final ActionSlots dividerContent = new ActionSlots(6);
        final l1.g_2 dividerStyle = new l1.g_2(1466097709, dividerContent, false);
        DividerStyle = dividerStyle;
        final ActionSlots labelContent = new ActionSlots(9);
        final l1.g_2 labelStyle = new l1.g_2(-569358655, labelContent, false);
        LabelStyle = labelStyle;
        final y0.l3 errorContent = new y0.l3(21);
        final l1.g_2 errorStyle = new l1.g_2(-738894542, errorContent, false);
        ErrorStyle = errorStyle;
        final ActionSlots tabContent = new ActionSlots(11);
        final l1.g_2 tabStyle = new l1.g_2(-1185962186, tabContent, false);
        TabStyle = tabStyle;
        final ActionSlots hintContent = new ActionSlots(12);
        final l1.g_2 hintStyle = new l1.g_2(-1860003829, hintContent, false);
        HintStyle = hintStyle;
    }
}
