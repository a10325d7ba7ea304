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

    /** Updater.set with its block and value swapped: a node setter applied when the value changed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void E(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 block, Object value) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** Updater.reconcile: [block] applied to the node on every pass. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void A(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function1 block) {
        composer.apply(kotlin.Unit.INSTANCE, (kotlin.jvm.functions.Function2) (node, unit) -> block.invoke(node));
    }
}
