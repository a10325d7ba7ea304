/*
 * Builds seven l1.g_2 values once, at class initialization, and each pairs a fixed int with a
 * content object and false. keyOne wraps ScreenContent(29), keyTwo to keySix wrap
 * SectionContent(0) to SectionContent(4), and keySeven wraps RowContent(0). INSTANCE carries no
 * state of its own.
 */
package app.ui.screens;

public final class ComposeKeys {
    public static final ComposeKeys INSTANCE = new ComposeKeys();
    public static final l1.g_2 keyFive;
    public static final l1.g_2 keyFour;
    public static final l1.g_2 keyOne;
    public static final l1.g_2 keySeven;
    public static final l1.g_2 keySix;
    public static final l1.g_2 keyThree;
    public static final l1.g_2 keyTwo;

    static {
        ScreenContent screenContent = new ScreenContent(29);
        keyOne = new l1.g_2(418234393, screenContent, false);
        // The SectionContent index runs in step with the key, so keyFour wraps SectionContent(2).
        SectionContent firstSection = new SectionContent(0);
        keyTwo = new l1.g_2(1576868254, firstSection, false);
        SectionContent secondSection = new SectionContent(1);
        keyThree = new l1.g_2(-806368580, secondSection, false);
        SectionContent thirdSection = new SectionContent(2);
        keyFour = new l1.g_2(770301519, thirdSection, false);
        SectionContent fourthSection = new SectionContent(3);
        keyFive = new l1.g_2(110757741, fourthSection, false);
        SectionContent fifthSection = new SectionContent(4);
        keySix = new l1.g_2(-2025826124, fifthSection, false);
        RowContent rowContent = new RowContent(0);
        keySeven = new l1.g_2(-1720864797, rowContent, false);
    }
}
