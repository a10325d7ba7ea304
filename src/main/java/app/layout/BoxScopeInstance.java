package app.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Box's scope, whose align() compiled code calls with the modifier as first argument (Java: the object is internal). */
public final class BoxScopeInstance {
    public static final BoxScopeInstance instance = new BoxScopeInstance();

    public Modifier align(Modifier modifier, Alignment alignment) {
        return androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
