package app.nodes;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode under the name compiled Java reads its companion by (the inlined Layout's `UiNode.companion`). */
public final class UiNode {
    private UiNode() {
    }

    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
}
