/*
 * Holds a member repository, a memorial list state that starts as an empty MemorialListUiState,
 * and a read-only wrapper over that state; the pending job and query start null.
 */
package app.family;

import androidx.lifecycle.ViewModel;
import app.family2.MemberRepository;

public final class FamilyViewModel2 extends ViewModel {
    public final MemberRepository inputCache;
    public kotlinx.coroutines.Job pendingRequest;
    public final ue.w0<MemorialListUiState> resultFlow;
    public final ue.j0_2 readonlyResult;
    public String query;

    public FamilyViewModel2() {
        this.inputCache = new MemberRepository();
        this.resultFlow = ue.n0_2.b(new MemorialListUiState());
        this.readonlyResult = new ue.j0_2(this.resultFlow);
    }

}
