package app.node;

import app.cel.functions.Composer;
import app.cel.functions.ComposerKt;

/** The key-hash pair of the inlined Layout, outlined: set the hash, then reconcile. */
public final class ComposeUiNodeHelpers {
    public static void setKeyHash(int hash, Composer composer, kotlin.jvm.functions.Function2<?, ?, ?> setKeyHash,
            Composer composer2, kotlin.jvm.functions.Function1<?, ?> apply) {
        ComposerKt.set(composer, setKeyHash, hash);
        ComposerKt.applyUpdate(composer2, apply);
    }
}
