/*
 * Builds two shared l1.g_2 objects once at class load. Each pairs a fixed int key with a
 * SingletonContent, tags 23 and 24, and false.
 */
package app.ui.screens;

public final class ComposeLambdaHolderC {
    public static final ComposeLambdaHolderC INSTANCE = new ComposeLambdaHolderC();
    public static final l1.g_2 lambda1929862731;
    public static final l1.g_2 lambdaNeg539601087;

    static {
        SingletonContent content1 = new SingletonContent(23);
        lambda1929862731 = new l1.g_2(1929862731, content1, false);
        SingletonContent content2 = new SingletonContent(24);
        lambdaNeg539601087 = new l1.g_2(-539601087, content2, false);
    }
}
