/*
 * Clears a Boolean MutableState and runs a stored callback, in an order set by the variant.
 * Variants 0 to 4 and any value not listed clear the flag first and then invoke the action.
 * Variants 5, 6 and 7 invoke the action first and clear the flag afterwards.
 */
package app.ui.screens;

public final class ResetFlagThenRunAction implements ge.a_2 {
    public final int variant;
    public final ge.a_2 action;
    public final androidx.compose.runtime.MutableState flag;

    public ResetFlagThenRunAction(ge.a_2 action, androidx.compose.runtime.MutableState flag, int variant) {
        this.variant = variant;
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // The flag is already false while the action runs, and it stays false even if
                    // the action throws.
                    flag.setValue(Boolean.FALSE);
                    this.action.invoke();
                    break;
                }
            case 1:
                {
                    flag.setValue(Boolean.FALSE);
                    this.action.invoke();
                    break;
                }
            case 2:
                {
                    flag.setValue(Boolean.FALSE);
                    this.action.invoke();
                    break;
                }
            case 3:
                {
                    flag.setValue(Boolean.FALSE);
                    this.action.invoke();
                    break;
                }
            case 4:
                {
                    flag.setValue(Boolean.FALSE);
                    this.action.invoke();
                    break;
                }
            case 5:
                {
                    // Here the action runs while the flag still holds its old value. If the action
                    // throws, the flag is not cleared.
                    this.action.invoke();
                    Boolean value = Boolean.FALSE;
                    flag.setValue(value);
                    break;
                }
            case 6:
                {
                    this.action.invoke();
                    Boolean value = Boolean.FALSE;
                    flag.setValue(value);
                    break;
                }
            case 7:
                {
                    this.action.invoke();
                    Boolean value = Boolean.FALSE;
                    flag.setValue(value);
                    break;
                }
            default:
                {
                    // Any variant other than 0 to 7 clears the flag first, like variants 0 to 4.
                    flag.setValue(Boolean.FALSE);
                    this.action.invoke();
                    break;
                }
        }
        return rd.a0_2.a;
    }
}
