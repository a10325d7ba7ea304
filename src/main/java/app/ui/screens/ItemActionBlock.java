/*
 * Stores the arguments of MemorialComposablesKt.MemorialScreen: two strings, an AppUser, an action
 * callback and a PhotoViewModel. invoke makes that call with its first argument cast to b1.k0_2
 * and does not read changedArg. Both switch branches make the same call, so every variant value
 * has the same effect.
 */
package app.ui.screens;

import app.family.PhotoViewModel;
import com.valtetro.app.core.model.AppUser;

public final class ItemActionBlock implements ge.e_2
{
    public final int variant;
    public final String primaryText;
    public final String secondaryText;
    public final AppUser user;
    public final ge.a_2 onAction;
    public final PhotoViewModel photoViewModel;
    public final int changed;

    /**
     * variant comes last and only picks a switch branch. changed is kept so that each call can
     * pass it with bit 0 set.
     */
    public ItemActionBlock(final String primaryText, final String secondaryText, final AppUser user, final ge.a_2 onAction, final PhotoViewModel photoViewModel, final int changed, final int variant) {
        this.variant = variant;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.user = user;
        this.onAction = onAction;
        this.photoViewModel = photoViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (this.variant) {
            case 0: {
                final b1.k0_2 composer = (b1.k0_2)composerArg;
                // For a stored changed of 4, b1.s_2.G receives 5.
                MemorialComposablesKt.MemorialScreen(this.primaryText, this.secondaryText, this.user, this.onAction, this.photoViewModel, composer, b1.s_2.G(this.changed | 0x1));
                return rd.a0_2.a;
            }
            default: {
                final b1.k0_2 composer2 = (b1.k0_2)composerArg;
                MemorialComposablesKt.MemorialScreen(this.primaryText, this.secondaryText, this.user, this.onAction, this.photoViewModel, composer2, b1.s_2.G(this.changed | 0x1));
                return rd.a0_2.a;
            }
        }
    }
}
