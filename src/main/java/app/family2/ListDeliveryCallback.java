/*
 * Function1 that takes a List and offers it unchanged to the producer channel, returning Unit;
 * kind 0 and every other value run the same code.
 */
package app.family2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

public final class ListDeliveryCallback implements Function1 {
    public final int kind;
    public final ProducerScope callback;

    public ListDeliveryCallback(ProducerScope callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        // The argument must be a List or null; anything else throws ClassCastException here.
        List list = (List) obj;
        switch (this.kind) {
            case 0:
                ((SendChannel) this.callback).offer(list);
                unit = Unit.INSTANCE;
                break;
            default:
                ((SendChannel) this.callback).offer(list);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
