/*
 * Binds a String to a one-argument callback so it can be fired later as a no-argument function.
 * Every variant, including the default, does the same thing: it passes the stored message to the
 * callback, drops whatever the callback returns and yields Unit.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackThunk implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final String message;
    /**
     * The variant only picks a branch, and since all branches match, any int behaves the same. A
     * null callback fails with NullPointerException when invoke runs, not here.
     */
    public StringCallbackThunk(int i2, Function1 valueCallback, String str) {
        this.variant = i2;
        this.callback = valueCallback;
        this.message = str;
    }
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
        }
    }
}
