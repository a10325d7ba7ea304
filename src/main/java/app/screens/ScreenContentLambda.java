/*
 * Stores three captured arguments, an id and a flags value, and on invoke replays the composable
 * screen chosen by the id, using the composer from the first invoke argument. Ids 13, 18 and 19
 * each take a user, a back callback and a view model; id 14 takes a user, a message string and a
 * back callback; id 16 takes a member, a click callback and a modifier. In every branch, bit 1 is
 * OR-ed into the flags before updateChangedFlags.
 */
package app.screens;

import base.UnitValue;

import callbacks.ActionCallback;
import callbacks.BiCallback;

import com.valtetro.app.core.model.AppUser;
import com.valtetro.app.core.model.Member;

import app.heritage.AppUiUtils;
import app.heritage.LineageUiKt;
import app.heritage.UiHelpersKt;

import app.ui.screens.CertificateKt;
import app.ui.screens.FeedbackScreen;

import modifiers.UiModifier;

import runtime.ComposerFlags;
import runtime.ComposerHandle;

import app.family.CertificateViewModel;
import app.family.DocumentViewModel;
import app.family.FamilyInsightsViewModel;

/** Re-invokes one of several composable calls with its captured arguments, selected by {@code id}. */
public final class ScreenContentLambda implements BiCallback {
    /**
     * Each slot holds whatever the selected id's call needs, in the order invoke casts them. Most
     * constructors store arguments in parameter order; the id 11 one (in the library copy) stores two
     * of them swapped.
     */
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;
    // Changed flags for most calls; passed on as a plain argument by some of them.
    public final int flags;

    /**
     * The parameter order is flags, then id, then the three slots in the order the branch casts
     * them; for example, id 16 expects a member, a click callback and a modifier.
     */
    public ScreenContentLambda(int flags, int id, Object first, Object second, Object third) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Takes the three slots before the numbers, and the fifth parameter supplies the flags field.
     */
    public ScreenContentLambda(Object first, Object second, Object third, int changed, int flags, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Ids other than 13, 14, 16, 18 and 19 do nothing here.
        switch (id) {
            case 13:
                {
                    AppUser user = (AppUser) first;
                    ActionCallback onBack = (ActionCallback) second;
                    DocumentViewModel viewModel = (DocumentViewModel) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    AppUiUtils.DocumentsScreen(user, onBack, viewModel, composer, ComposerFlags.updateChangedFlags(flags | 1));
                    break;
                }
            case 14:
                {
                    AppUser user = (AppUser) first;
                    // Unlike its neighbours, id 14 holds a message string in second instead of a
                    // callback and takes no view model.
                    String message = (String) second;
                    ActionCallback onBack = (ActionCallback) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).intValue();
                    FeedbackScreen.FeedbackContent(user, message, onBack, composer, ComposerFlags.updateChangedFlags(flags | 1));
                    break;
                }
            case 16:
                {
                    Member member = (Member) first;
                    ActionCallback onClick = (ActionCallback) second;
                    // Id 16 is the only branch here whose third slot is a modifier instead of a
                    // view model.
                    UiModifier modifier = (UiModifier) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    LineageUiKt.MemberItem(member, onClick, modifier, composer, ComposerFlags.updateChangedFlags(flags | 1));
                    break;
                }
            case 18:
                {
                    AppUser user = (AppUser) first;
                    ActionCallback onBack = (ActionCallback) second;
                    CertificateViewModel viewModel = (CertificateViewModel) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    CertificateKt.CertificateScreen(user, onBack, viewModel, composer, ComposerFlags.updateChangedFlags(flags | 1));
                    break;
                }
            case 19:
                {
                    AppUser user = (AppUser) first;
                    ActionCallback onBack = (ActionCallback) second;
                    FamilyInsightsViewModel viewModel = (FamilyInsightsViewModel) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    UiHelpersKt.ProfileScreen(user, onBack, viewModel, composer, ComposerFlags.updateChangedFlags(flags | 1));
                    break;
                }
            // Ids 0 to 12 and the default are Compose library code (src/main/library-copies/app/screens/ScreenContentLambda.java);
            // 15, 17 and 20 (members, memorial) wait in ScreenContentLambdaBranches.java.
            default:
                break;
        }
        return UnitValue.INSTANCE;
    }
}
