/*
 * Opens an external page for an AppUser through an ACTION_VIEW intent started from the stored
 * Context. Kind 0 builds a map query from the user's last known coordinates. Kind 1 builds a
 * pricing address that carries the URL-encoded family id. Any Throwable from starting the activity
 * is caught and passed to m6.g_2.v, and invoke returns rd.a0_2.a either way.
 */
package app.ui.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.valtetro.app.core.model.AppUser;

public final class OpenLinksAction implements ge.a_2 {
    public final int kind;
    public final AppUser user;
    public final Context context;

    public OpenLinksAction(final AppUser user, final Context context) {
        this.kind = 0;
        this.user = user;
        this.context = context;
    }

    /**
     * Sets kind 1, the pricing branch; scope is not stored.
     */
    public OpenLinksAction(final AppUser user, final androidx.compose.foundation.lazy.LazyItemScope scope, final Context context) {
        this.kind = 1;
        this.user = user;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                final Context context = this.context;
                // Uri.encode escapes the family id, so characters such as & or spaces cannot break
                // the query string.
                final String pricingUrl = r2.u_2.p("https://app.example/pricing?familyId=", Uri.encode(this.user.getFamilyId()));
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(pricingUrl)));
                }
                catch (final Throwable t) {
                    m6.g_2.v(t);
                }
                return rd.a0_2.a;
            }
            case 0: {
                final Context context = this.context;
                // The coordinates are joined as lat,lng, with a comma and no space.
                final StringBuilder sb = new StringBuilder("https://maps.google.com/?q=");
                sb.append(this.user.getLastKnownLat());
                sb.append(',');
                sb.append(this.user.getLastKnownLng());
                final Uri parse = Uri.parse(sb.toString());
                try {
                    final Intent intent = new Intent("android.intent.action.VIEW", parse);
                    intent.setFlags(268435456);
                    context.startActivity(intent);
                }
                catch (final Throwable t) {
                    m6.g_2.v(t);
                }
                return rd.a0_2.a;
            }
        }
    }
}
