/*
 * Keeps thirty static l1.g_2 values, built once at class initialization and shared by every
 * reader. Each takes an int key, a content object and false. The content objects are
 * CommonContent, y0.l3 or ScreenContent instances, told apart only by their int argument.
 */
package app.ui.screens;

import app.ui.common.CommonContent;

// Composable lambda singletons; each key identifies its lambda's group in the composition.
public final class ComposableSingletonsMain {
    public static final ComposableSingletonsMain INSTANCE = new ComposableSingletonsMain();
    /**
     * Field numbers do not follow argument order: lambda1 takes CommonContent(18) and lambda2
     * takes CommonContent(17), so look a field up by its own line, not by counting. Across the
     * thirty fields, CommonContent arguments 7 to 29 each occur once.
     */
    public static final l1.g_2 lambda1 = new l1.g_2(-525966722, new CommonContent(18), false);
    public static final l1.g_2 lambda2 = new l1.g_2(-2071694912, new CommonContent(17), false);
    public static final l1.g_2 lambda3 = new l1.g_2(1018794129, new CommonContent(15), false);
    /**
     * The y0.l3 arguments 12 to 15 used here sit beside 16 to 19 in ComposableSingletonsDialogs
     * and 20 in ComposableSingletonsEmpty, so each value from 12 to 20 is taken by just one field
     * across these classes.
     */
    public static final l1.g_2 lambda4 = new l1.g_2(1632670020, new y0.l3(12), false);
    public static final l1.g_2 lambda5 = new l1.g_2(-51975026, new y0.l3(13), false);
    public static final l1.g_2 lambda6 = new l1.g_2(-51427716, new CommonContent(14), false);
    public static final l1.g_2 lambda7 = new l1.g_2(854808809, new CommonContent(13), false);
    public static final l1.g_2 lambda8 = new l1.g_2(-126146005, new CommonContent(12), false);
    public static final l1.g_2 lambda9 = new l1.g_2(1116726032, new CommonContent(11), false);
    public static final l1.g_2 lambda10 = new l1.g_2(-972599399, new CommonContent(10), false);
    public static final l1.g_2 lambda11 = new l1.g_2(-1855023113, new CommonContent(8), false);
    /**
     * ScreenContent 0, 1 and 2 are used by lambda15, lambda14 and lambda12. Arguments 3 and 4
     * belong to ComposableSingletonsDialogs.
     */
    public static final l1.g_2 lambda12 = new l1.g_2(1086257088, new ScreenContent(2), false);
    public static final l1.g_2 lambda13 = new l1.g_2(-1494946740, new y0.l3(15), false);
    public static final l1.g_2 lambda14 = new l1.g_2(-1046087951, new ScreenContent(1), false);
    public static final l1.g_2 lambda15 = new l1.g_2(124393011, new ScreenContent(0), false);
    public static final l1.g_2 lambda16 = new l1.g_2(479344918, new CommonContent(29), false);
    public static final l1.g_2 lambda17 = new l1.g_2(569232632, new CommonContent(28), false);
    public static final l1.g_2 lambda18 = new l1.g_2(1172800861, new CommonContent(27), false);
    public static final l1.g_2 lambda19 = new l1.g_2(1428394015, new CommonContent(26), false);
    public static final l1.g_2 lambda20 = new l1.g_2(497284690, new CommonContent(25), false);
    public static final l1.g_2 lambda21 = new l1.g_2(1856653843, new y0.l3(14), false);
    public static final l1.g_2 lambda22 = new l1.g_2(989351577, new CommonContent(16), false);
    public static final l1.g_2 lambda23 = new l1.g_2(-859637170, new CommonContent(24), false);
    public static final l1.g_2 lambda24 = new l1.g_2(-1286191668, new CommonContent(23), false);
    public static final l1.g_2 lambda25 = new l1.g_2(1090601227, new CommonContent(22), false);
    public static final l1.g_2 lambda26 = new l1.g_2(-576695927, new CommonContent(21), false);
    public static final l1.g_2 lambda27 = new l1.g_2(-1725082107, new CommonContent(20), false);
    public static final l1.g_2 lambda28 = new l1.g_2(-607811459, new CommonContent(19), false);
    public static final l1.g_2 lambda29 = new l1.g_2(1653275349, new CommonContent(9), false);
    public static final l1.g_2 lambda30 = new l1.g_2(1257890259, new CommonContent(7), false);
}
