package a1;

import androidx.compose.material3.tokens.NavigationBarTokens;

/** NavigationBarTokens: the item colour keys the navigation bar's default colours are built from. */
public final class h0_2 {
    private h0_2() {
    }

    /** ItemActiveIconColor. */
    public static final n_2 b = new n_2(NavigationBarTokens.INSTANCE.getItemActiveIconColor());
    /** ItemActiveIndicatorColor. */
    public static final n_2 c = new n_2(NavigationBarTokens.INSTANCE.getItemActiveIndicatorColor());
    /** ItemActiveLabelTextColor. */
    public static final n_2 e = new n_2(NavigationBarTokens.INSTANCE.getItemActiveLabelTextColor());
    /** ItemInactiveIconColor. */
    public static final n_2 f = new n_2(NavigationBarTokens.INSTANCE.getItemInactiveIconColor());
    /** ItemInactiveLabelTextColor. */
    public static final n_2 g = new n_2(NavigationBarTokens.INSTANCE.getItemInactiveLabelTextColor());
}
