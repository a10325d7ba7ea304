package e2;

/** The default path fill type (PathFillType.NonZero, as e_2.a takes it: 0) under the name compiled icon builders read. */
public final class h0_2 {
    public static final int a = 0;
}
