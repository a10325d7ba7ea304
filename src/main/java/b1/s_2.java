package b1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The runtime's top-level functions under the obfuscated holder name; only those app code calls. */
public final class s_2 {
    private s_2() {
    }

    /** updateChangedFlags: a restart lambda's changed flags as handed on to the re-run. */
    public static int G(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set (block before value, as the code passes them): a node setter applied when the value changes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void E(Composer composer, Function2 block, Object value) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** Updater.reconcile: [block] applied to the node on every pass. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void A(Composer composer, Function1 block) {
        composer.apply(Unit.INSTANCE, (Function2) (node, unit) -> block.invoke(node));
    }
}
