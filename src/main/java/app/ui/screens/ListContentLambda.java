/*
 * Defers a call to showUserAndMemberLists with two lists, two value callbacks and an int, so the
 * call can run later as a Function2 given a composer. Both switch branches make the same call, so
 * the variant does not change what is called or with what.
 */
package app.ui.screens;

import app.cel.functions.Composer;
import app.cel.functions.ComposerKt;
import app.heritage.HeritageScreens;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final int bits;
    public final List items;
    public final Function1 onConfirm;
    public final Function1 onSelect;
    public final int variant;
    public final List labels;

    /**
     * The fifth argument is dropped. The sixth is kept as bits and passed unchanged as the last
     * argument of the call, and the seventh becomes the variant.
     */
    public ListContentLambda(List list, List list2, Function1 valueCallback, Function1 valueCallback2, int i, int i2, int i3) {
        this.variant = i3;
        this.items = list;
        this.labels = list2;
        this.onSelect = valueCallback;
        this.onConfirm = valueCallback2;
        this.bits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                HeritageScreens.showUserAndMemberLists(this.items, this.labels, this.onSelect, this.onConfirm, composer, changed, this.bits);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(1);
                HeritageScreens.showUserAndMemberLists(this.items, this.labels, this.onSelect, this.onConfirm, composer, changed, this.bits);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
