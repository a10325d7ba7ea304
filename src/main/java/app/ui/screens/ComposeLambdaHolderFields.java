package app.ui.screens;

/**
 * ComposeLambdaHolder's fields named by key, split off until SingletonContent (10-22) and
 * SingletonSlotContent (21-25) are written; no caller reads them under these names.
 */
public final class ComposeLambdaHolderFields {
    /**
     * Each field name repeats the int key passed as the first constructor argument, with Neg for a
     * negative key, so a changed key should rename its field too.
     */
    public static final l1.g_2 lambda1350283503;
    public static final l1.g_2 lambda629364081;
    public static final l1.g_2 lambdaNeg590095549;
    public static final l1.g_2 lambdaNeg983092406;
    public static final l1.g_2 lambdaNeg24758847;
    public static final l1.g_2 lambdaNeg8970153;
    public static final l1.g_2 lambda1567293560;
    public static final l1.g_2 lambda2104403840;
    public static final l1.g_2 lambda253356513;
    public static final l1.g_2 lambdaNeg969208264;
    public static final l1.g_2 lambdaNeg550611124;
    public static final l1.g_2 lambdaNeg89499846;
    public static final l1.g_2 lambda1182723030;
    public static final l1.g_2 lambda906885823;
    public static final l1.g_2 lambda1211362992;
    public static final l1.g_2 lambda803045466;
    public static final l1.g_2 lambda946644969;
    public static final l1.g_2 lambdaNeg1189238233;

    static {
        // Content objects are built once, in static init, so every reader of a field gets the same
        // instance. SingletonContent and SingletonSlotContent are separate classes, so the same
        // number in both, such as 21 or 22, does not give two fields the same object.
        SingletonContent content1 = new SingletonContent(10);
        lambda1350283503 = new l1.g_2(1350283503, content1, false);
        SingletonContent content2 = new SingletonContent(22);
        lambda629364081 = new l1.g_2(629364081, content2, false);
        SingletonSlotContent slotContent1 = new SingletonSlotContent(21);
        lambdaNeg590095549 = new l1.g_2(-590095549, slotContent1, false);
        SingletonSlotContent slotContent2 = new SingletonSlotContent(22);
        lambdaNeg983092406 = new l1.g_2(-983092406, slotContent2, false);
        SingletonContent content3 = new SingletonContent(11);
        lambdaNeg24758847 = new l1.g_2(-24758847, content3, false);
        SingletonContent content4 = new SingletonContent(12);
        lambdaNeg8970153 = new l1.g_2(-8970153, content4, false);
        SingletonContent content5 = new SingletonContent(13);
        lambda1567293560 = new l1.g_2(1567293560, content5, false);
        SingletonContent content6 = new SingletonContent(14);
        lambda2104403840 = new l1.g_2(2104403840, content6, false);
        SingletonContent content7 = new SingletonContent(15);
        lambda253356513 = new l1.g_2(253356513, content7, false);
        SingletonContent content8 = new SingletonContent(16);
        lambdaNeg969208264 = new l1.g_2(-969208264, content8, false);
        SingletonContent content9 = new SingletonContent(17);
        lambdaNeg550611124 = new l1.g_2(-550611124, content9, false);
        SingletonContent content10 = new SingletonContent(18);
        lambdaNeg89499846 = new l1.g_2(-89499846, content10, false);
        SingletonContent content11 = new SingletonContent(19);
        lambda1182723030 = new l1.g_2(1182723030, content11, false);
        SingletonContent content12 = new SingletonContent(20);
        lambda906885823 = new l1.g_2(906885823, content12, false);
        SingletonSlotContent slotContent3 = new SingletonSlotContent(23);
        lambda1211362992 = new l1.g_2(1211362992, slotContent3, false);
        SingletonContent content13 = new SingletonContent(21);
        lambda803045466 = new l1.g_2(803045466, content13, false);
        SingletonSlotContent slotContent4 = new SingletonSlotContent(24);
        lambda946644969 = new l1.g_2(946644969, slotContent4, false);
        SingletonSlotContent slotContent5 = new SingletonSlotContent(25);
        lambdaNeg1189238233 = new l1.g_2(-1189238233, slotContent5, false);
    }
}
