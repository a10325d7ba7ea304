/*
 * Captures the arguments of a HeritageScreens.HeritageSelectionSheet call so the call can run
 * later as a two-argument ge.e_2. invoke casts its inputs to a b1.k0_2 composer and an Integer,
 * then passes the thirteen stored values, the composer and a flags value to
 * HeritageSelectionSheet. All fields are final and set once in the constructor, so each invoke
 * repeats the same call.
 */
package app.ui.screens;

import app.family.HeritageProfilesUiState;
import app.heritage.HeritageScreens;

public final class ArchiveCallbackLambda implements ge.e_2 {
    public final int $selectedIndex;
    public final HeritageProfilesUiState $uiState;
    public final boolean $loading;
    public final String $title;
    public final ge.a_2 $onPinClick;
    public final ge.a_2 $onShareClick;
    public final ge.a_2 $onProfileClick;
    public final ge.c_2 $onFavoriteClick;
    public final ge.a_2 $onOpenClick;
    public final ge.a_2 $onEditClick;
    public final ge.a_2 $onDeleteClick;
    public final ge.c_2 $onDownloadClick;
    public final ge.a_2 $onOtherClick;

    public ArchiveCallbackLambda(int i, HeritageProfilesUiState heritageProfilesUiState, boolean z, String str, ge.a_2 actionCallback, ge.a_2 actionCallback2, ge.a_2 actionCallback3, ge.c_2 valueCallback, ge.a_2 actionCallback4, ge.a_2 actionCallback5, ge.a_2 actionCallback6, ge.c_2 valueCallback2, ge.a_2 actionCallback7, int changed) {
        this.$selectedIndex = i;
        this.$uiState = heritageProfilesUiState;
        this.$loading = z;
        this.$title = str;
        this.$onPinClick = actionCallback;
        this.$onShareClick = actionCallback2;
        this.$onProfileClick = actionCallback3;
        this.$onFavoriteClick = valueCallback;
        this.$onOpenClick = actionCallback4;
        this.$onEditClick = actionCallback5;
        this.$onDeleteClick = actionCallback6;
        this.$onDownloadClick = valueCallback2;
        this.$onOtherClick = actionCallback7;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // A first argument that is not a b1.k0_2, or a second that is not an Integer, throws
        // ClassCastException; the getClass call on the second only forces that check.
        b1.k0_2 composer = (b1.k0_2) o;
        ((Integer) o1).getClass();
        // Flags come from the constant 1 through b1.s_2.G, not from any captured value.
        int flags = b1.s_2.G(1);
        HeritageScreens.HeritageSelectionSheet(this.$selectedIndex, this.$uiState, this.$loading, this.$title, this.$onPinClick, this.$onShareClick, this.$onProfileClick, this.$onFavoriteClick, this.$onOpenClick, this.$onEditClick, this.$onDeleteClick, this.$onDownloadClick, this.$onOtherClick, composer, flags);
        return rd.a0_2.a;
    }
}
