package r2;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode: {@code i} is its Companion (read before the inlined Layout takes its constructor). */
public final class f_2 {
    private f_2() {
    }

    public static final ComposeUiNode.Companion i = ComposeUiNode.Companion;
}
