package app.ui.screens;

public final class PickMediaAction implements ge.a_2 {
    public final int variant;
    public final androidx.activity.compose.ManagedActivityResultLauncher launcher;

    public PickMediaAction(androidx.activity.compose.ManagedActivityResultLauncher launcher, int variant) {
        this.variant = variant;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                launcher.launch("*/*");
                break;
            case 1:
                // z8.b_2.c() is called again on each launch rather than kept.
                launcher.launch(z8.b_2.c());
                break;
            case 2:
                launcher.launch("image/*");
                break;
            case 3:
                launcher.launch("image/*");
                break;
            case 4:
                launcher.launch("image/*");
                break;
            default:
                launcher.launch(z8.b_2.c());
                break;
        }
        return rd.a0_2.a;
    }
}
