/*
 * Holds a heritage load state that starts at LoadResult.Loading, plus a read-only wrapper over it.
 */
package app.family;

import androidx.lifecycle.ViewModel;

public final class HeritageViewModel extends ViewModel {
    public final ue.w0 stateFlow = ue.n0_2.b(LoadResult.Loading);
    public final ue.j0_2 readonlyState = new ue.j0_2(this.stateFlow);
}
