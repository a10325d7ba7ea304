package app.ui.screens;

public final class PickMediaAction implements ge.a_2 {
    public final int variant;
    public final c.o_2 launcher;

    public PickMediaAction(c.o_2 launcher, int variant) {
        this.variant = variant;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                launcher.S("*/*");
                break;
            case 1:
                launcher.S(z8.b_2.c());
                break;
            case 2:
                launcher.S("image/*");
                break;
            case 3:
                launcher.S("image/*");
                break;
            case 4:
                launcher.S("image/*");
                break;
            default:
                launcher.S(z8.b_2.c());
                break;
        }
        return rd.a0_2.a;
    }
}
