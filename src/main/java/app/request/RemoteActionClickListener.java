/*
 * Handles a menu-item click by sending the PendingIntent of the stored RemoteAction. On API 34 and
 * later, the send carries an options bundle built from ActivityOptions.makeBasic() and passed
 * through ActivityOptionsHelper.allowBackgroundActivityStart. Earlier versions send the intent
 * plain.
 */
package app.request;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;

import compat.ActivityOptionsHelper;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction remoteAction) {
        this.action = remoteAction;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            PendingIntent actionIntent = this.action.getActionIntent();
            // Below API 34 the send carries no options. A cancelled intent is only logged.
            if (Build.VERSION.SDK_INT < 34) {
                try {
                    actionIntent.send();
                } catch (PendingIntent.CanceledException e10) {
                    Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e10);
                }
                return true;
            }
            try {
                // This is the API 34+ path. A CanceledException here is logged with the same tag
                // and message format as on the older path.
                actionIntent.send(ActivityOptionsHelper.allowBackgroundActivityStart(ActivityOptions.makeBasic()).toBundle());
                return true;
            } catch (PendingIntent.CanceledException e10) {
                Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e10);
                return true;
            }
        } catch (Throwable th) {
            // Any other throwable propagates unchanged. The throw keyword is there because the
            // compiler cannot see that sneakyThrow never returns normally.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
