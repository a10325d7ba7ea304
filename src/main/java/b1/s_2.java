package b1;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The runtime's top-level functions under the obfuscated holder name; only those app code calls. */
public final class s_2 {
    private s_2() {
    }

    /** updateChangedFlags: a restart lambda's changed flags as handed on to the re-run. */
    public static int G(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set, with block and value in the order the inlined Layout passes them. */
    public static void E(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 block, Object value) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** Updater.reconcile: block runs on the node. */
    public static void A(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function1 block) {
        composer.apply(kotlin.Unit.INSTANCE, (node, unit) -> {
            block.invoke(node);
            return kotlin.Unit.INSTANCE;
        });
    }
}
