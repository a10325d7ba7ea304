/*
 * Builds three shared l1.g_2 objects once, in the static initializer. Each pairs a fixed int key
 * with a content object: y0.l3 with tags 10 and 11, and SharedContent with tag 6. All three pass
 * false as the last argument.
 */
package app.ui.screens;

import components.SharedContent;

public final class ComposeLambdaHolderB {
    public static final ComposeLambdaHolderB INSTANCE = new ComposeLambdaHolderB();
    public static final l1.g_2 lambdaNeg2030073671;
    public static final l1.g_2 lambda141218082;
    public static final l1.g_2 lambda1908917549;

    static {
        y0.l3 content1 = new y0.l3(10);
        lambdaNeg2030073671 = new l1.g_2(-2030073671, content1, false);
        y0.l3 content2 = new y0.l3(11);
        lambda141218082 = new l1.g_2(141218082, content2, false);
        SharedContent sharedContent = new SharedContent(6);
        lambda1908917549 = new l1.g_2(1908917549, sharedContent, false);
    }
}
