/*
 * A two-argument function that, when invoked, calls HeritageScreens.showPendingRequests with the
 * stored AdminUiState, onSave, onCancel and the b1.k0_2 argument. The second argument is not read.
 */
package app.ui.screens;

import app.family.AdminUiState;
import app.heritage.HeritageScreens;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SaveActionHandler implements Function2 {
    public final Function1 onCancel;
    public final Function1 onSave;
    public final AdminUiState state;
    public final /* synthetic */ int $r8$classId;

    /**
     * valueCallback becomes onSave and valueCallback2 becomes onCancel, so swapping these
     * constructor arguments swaps their positions in the showPendingRequests call.
     */
    public SaveActionHandler(AdminUiState adminUiState, Function1 valueCallback, Function1 valueCallback2, int i, int i2) {
        this.$r8$classId = i2;
        this.state = adminUiState;
        this.onSave = valueCallback;
        this.onCancel = valueCallback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        switch (this.$r8$classId) {
            case 0:
                // The constant 1 goes to b1.s_2.G, because no changed value is stored.
                changed = b1.s_2.G(1);
                HeritageScreens.showPendingRequests(this.state, this.onSave, this.onCancel, (b1.k0_2) obj, changed);
                break;
            default:
                changed = b1.s_2.G(1);
                HeritageScreens.showPendingRequests(this.state, this.onSave, this.onCancel, (b1.k0_2) obj, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
