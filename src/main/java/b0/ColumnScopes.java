package b0;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/** ColumnScopeInstance (ColumnScope's one implementation), the scope compiled code hands a Column's content (`b0.y_2.a`). */
public final class ColumnScopes {
    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;

    private ColumnScopes() {
    }
}
