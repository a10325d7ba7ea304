/*
 * Play services task success listener whose mode is fixed by the constructor used. The no-argument
 * constructor makes it run the task result as an ActionHandler; the NavigationRouteBuilder
 * constructor makes it ignore the result.
 */
package app.family2;

import actions.ActionHandler;
import com.google.android.gms.tasks.OnSuccessListener;
import app.func.NavigationRouteBuilder;

public final class ActionSuccessListener implements OnSuccessListener {
    public final int mode;

    public ActionSuccessListener() {
        this.mode = 1;
    }

    public ActionSuccessListener(NavigationRouteBuilder navigationRouteBuilder) {
        this.mode = 0;
    }

    @Override
    public final void onSuccess(Object object) {
        switch (this.mode) {
            case 0:
                // The result carries nothing to act on.
                break;
            // Any mode other than 0 casts the result, so a result that is not an ActionHandler
            // throws ClassCastException here.
            default:
                ((ActionHandler) object).run();
        }
    }
}
