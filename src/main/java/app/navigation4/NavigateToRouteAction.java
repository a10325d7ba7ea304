/*
 * A no-argument action whose invoke passes navController and one fixed route string, picked by
 * kind, to l5.z_2.b and then returns rd.a0_2.a.
 */
package app.navigation4;

public final class NavigateToRouteAction implements ge.a_2 {
    public final int kind;
    public final l5.z_2 navController;

    /**
     * Kind is never checked here. Any integer is accepted, and it is only interpreted when invoke
     * runs.
     */
    public NavigateToRouteAction(l5.z_2 navController, int i) {
        this.kind = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 8 each pick a named route. Any other value, 9 included as well as negative or
        // larger numbers, falls to health_check. For example, kind 5 gives audit_log and kind 12
        // gives health_check.
        switch (this.kind) {
            case 0:
                l5.z_2.b(this.navController, "relationship_path");
                break;
            case 1:
                l5.z_2.b(this.navController, "document_vault");
                break;
            case 2:
                l5.z_2.b(this.navController, "project_tracker");
                break;
            case 3:
                l5.z_2.b(this.navController, "relationship_certificate");
                break;
            case 4:
                l5.z_2.b(this.navController, "member_safety");
                break;
            case 5:
                l5.z_2.b(this.navController, "audit_log");
                break;
            case 6:
                l5.z_2.b(this.navController, "notification_preferences");
                break;
            case 7:
                l5.z_2.b(this.navController, "support");
                break;
            case 8:
                l5.z_2.b(this.navController, "feedback");
                break;
            default:
                l5.z_2.b(this.navController, "health_check");
                break;
        }
        return rd.a0_2.a;
    }
}
