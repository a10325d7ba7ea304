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
}
