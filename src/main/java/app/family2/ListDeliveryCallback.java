package app.family2;

import java.util.List;
import rd.Unit;
import ge.Function1;

/**
 * Hands the list to callback, and both kind branches do the same. A non-List argument throws
 * ClassCastException before delivery.
 */
public final class ListDeliveryCallback implements Function1 {
    public final int kind;
    public final te.v_2 callback;

    public ListDeliveryCallback(te.v_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        List list = (List) obj;
        switch (this.kind) {
            case 0:
                ((te.u_2) this.callback).h(list);
                unit = Unit.INSTANCE;
                break;
            default:
                ((te.u_2) this.callback).h(list);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
