package l5;

import androidx.navigation.NavController;
import app.navigation2.NavAction;

/** The app's navigation callbacks, one per tag; the bodies are NavAction's. */
public final class l_2 implements ge.a_2 {
    private final NavAction action;

    public l_2(NavController navController, int tag) {
        this.action = new NavAction(navController, tag);
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
