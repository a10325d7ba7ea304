/*
 * Function1 that forwards a new value to callback together with the fixed fieldName, then returns
 * Unit.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FieldValueForwardLambda implements Function1 {
    public final int kind;
    public final Function2 callback;
    public final String fieldName;

    public FieldValueForwardLambda(Function2 function2, String str, int i) {
        this.kind = i;
        this.callback = function2;
        this.fieldName = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 expects a Float and every other kind expects a Boolean; a mismatched or null
            // argument throws when it is cast or unboxed.
            case 0:
                this.callback.invoke(this.fieldName, ((Float) obj).floatValue());
                break;
            default:
                this.callback.invoke(this.fieldName, ((Boolean) obj).booleanValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
