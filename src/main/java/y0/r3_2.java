/*
 * Provides two shared PointerInputEventHandler instances, b and c, that differ only in a. invoke
 * returns rd.a0_2.a at once for either, without suspending or reading the scope.
 */
package y0;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class r3_2 implements PointerInputEventHandler {
    public static final r3_2 b = new r3_2(0);
    public static final r3_2 c = new r3_2(1);
    public final int a;

    public r3_2(int a) {
        this.a = a;
    }

    // Both variants ignore pointer input.
    @Override
    public final Object invoke(l2.a0_2 scope, vd.c_2 continuation) {
        switch (a) {
            case 0:
                return rd.a0_2.a;
            default:
                return rd.a0_2.a;
        }
    }
}
