/*
 * Holds up to four captured arguments, an id and a changed-flags value, and on invoke replays one
 * composable screen call chosen by the id, passing the composer from the first invoke argument.
 * The id decides which cast each slot gets and which screen function runs. Ids 1 and 4 to 15 each
 * have their own branch, ids 0, 2, 3, 16 and 17 call nothing here, and every other id falls
 * through to the add-child screen. The first constructor fixes a slot layout for user screens that
 * take a value callback, while the second stores each argument in the slot of the same name, so
 * the caller must use the constructor whose layout the chosen branch reads.
 */
package app.screens;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import base.UnitValue;

import callbacks.ActionCallback;
import callbacks.BiCallback;
import callbacks.ValueCallback;

import com.valtetro.app.core.model.AppUser;
import com.valtetro.app.core.model.BranchChat;
import com.valtetro.app.core.model.Member;

import app.heritage.FamilyScreens;
import app.heritage.HeritageScreens;
import app.heritage.LineageUiKt;
import app.heritage.MemberComponentsKt;
import app.heritage.ProfileComposables;

import app.ui.screens.BloodScreensKt;
import app.ui.screens.EventCreateScreen;
import app.ui.screens.ProjectComposables;

import composition.ComposableBlock;

import runtime.ComposerFlags;
import runtime.ComposerHandle;

import app.family.AppStateViewModel;
import app.family.EventsViewModel;
import app.family.FamilySelectViewModel;
import app.family.RequestViewModel;
import app.family.FamilyTreeViewModel;
import app.family.ObservableStateViewModel;
import app.family.MemorialViewModel;
import app.family.MemberProfileViewModel;
import app.family.ProfileViewModel;

/** Re-invokes one of several composable calls with its captured arguments, selected by {@code id}. */
public final class DispatchingContentLambda implements BiCallback {
    /**
     * Selects the branch in invoke; it is fixed at construction, so one instance replays the same
     * call every time.
     */
    public final int id;
    public final Object first;
    public final Object second;
    /**
     * Declared before third but read as the fourth slot; the first constructor puts the value
     * callback here and the view model in third, so branches 5, 6, 8 and 15 cast third to a view
     * model and fourth to a value callback.
     */
    public final Object fourth;
    public final Object third;
    /**
     * Raw changed bits from the caller; every branch runs them through
     * ComposerFlags.updateChangedFlags, with bit 1 OR-ed in beforehand everywhere except id 1,
     * which sets it afterwards.
     */
    public final int changed;

    /**
     * Layout for view-model screens with a value callback: user to first, action callback to
     * second, value callback to fourth, view model to third. For example, id 6 built here replays
     * FamilyTreeScreen(user, onBack, onNavigate, viewModel, ...).
     */
    public DispatchingContentLambda(AppUser user, ActionCallback actionCallback, ValueCallback valueCallback, ViewModel viewModel, int changed, int id) {
        this.id = id;
        this.first = user;
        this.second = actionCallback;
        this.fourth = valueCallback;
        this.third = viewModel;
        this.changed = changed;
    }

    /**
     * Stores each argument in its same-named slot, so the caller must order them as the chosen
     * branch casts them; for example, id 12 expects a member, a photo Uri, a label and a pick
     * callback.
     */
    public DispatchingContentLambda(Object first, Object second, Object third, Object fourth, int changed, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (id) {
            case 0:
            case 2:
            case 3:
            case 16:
            case 17:
                // Ids 0, 2, 3, 16 and 17 wait in DispatchingContentLambdaBranches.java.
                break;
            case 1:
                {
                    // For id 1 the first slot is itself a composable block, and the other three
                    // slots become its first three arguments.
                    ComposableBlock content = (ComposableBlock) first;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).intValue();
                    // Here the low bit is OR-ed in after updateChangedFlags rather than into
                    // changed beforehand, so the result passed on always has bit 1 set.
                    int flags = ComposerFlags.updateChangedFlags(changed) | 1;
                    content.invoke(second, third, fourth, composer, flags);
                    break;
                }
            case 4:
                {
                    // Id 4 casts its first three slots to strings, so it must be built with the
                    // second constructor; the first would put an AppUser in first and fail the
                    // cast.
                    String label = (String) first;
                    String value = (String) second;
                    String detail = (String) third;
                    ActionCallback onClick = (ActionCallback) fourth;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    HeritageScreens.heritageSection(label, value, detail, onClick, composer, ComposerFlags.updateChangedFlags(changed | 1));
                    break;
                }
            case 5:
                {
                    AppUser user = (AppUser) first;
                    ActionCallback onBack = (ActionCallback) second;
                    ValueCallback onNavigate = (ValueCallback) fourth;
                    // The view model comes from third and the value callback from fourth, which
                    // matches the first constructor's swapped storage.
                    FamilySelectViewModel viewModel = (FamilySelectViewModel) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    BloodScreensKt.showBloodScreen(user, onBack, onNavigate, viewModel, composer, ComposerFlags.updateChangedFlags(changed | 1));
                    break;
                }
            case 6:
                {
                    AppUser user = (AppUser) first;
                    ActionCallback onBack = (ActionCallback) second;
                    ValueCallback onNavigate = (ValueCallback) fourth;
                    FamilyTreeViewModel viewModel = (FamilyTreeViewModel) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    LineageUiKt.FamilyTreeScreen(user, onBack, onNavigate, viewModel, composer, ComposerFlags.updateChangedFlags(changed | 1));
                    break;
                }
            case 7:
                {
                    // Id 7 reads its slots in plain order, with a chat first and the view model in
                    // fourth, so it needs the second constructor.
                    BranchChat chat = (BranchChat) first;
                    AppUser user = (AppUser) second;
                    ActionCallback onBack = (ActionCallback) third;
                    ProfileViewModel viewModel = (ProfileViewModel) fourth;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    MemberComponentsKt.BranchDetailScreen(chat, user, onBack, viewModel, composer, ComposerFlags.updateChangedFlags(changed | 1));
                    break;
                }
            case 8:
                {
                    AppUser user = (AppUser) first;
                    ActionCallback onBack = (ActionCallback) second;
                    ValueCallback onNavigate = (ValueCallback) fourth;
                    ProfileViewModel viewModel = (ProfileViewModel) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    MemberComponentsKt.ChatBranchScreen(user, onBack, onNavigate, viewModel, composer, ComposerFlags.updateChangedFlags(changed | 1));
                    break;
                }
            case 9:
                {
                    // Ids 9, 10, 13 and 14 share the shape user, back callback, completion
                    // callback, view model in fourth; they differ only in view-model type and
                    // screen.
                    AppUser user = (AppUser) first;
                    ActionCallback onBack = (ActionCallback) second;
                    ActionCallback onCreated = (ActionCallback) third;
                    MemorialViewModel viewModel = (MemorialViewModel) fourth;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    FamilyScreens.NewsCreateScreen(user, onBack, onCreated, viewModel, composer, ComposerFlags.updateChangedFlags(changed | 1));
                    break;
                }
            case 10:
                {
                    AppUser user = (AppUser) first;
                    ActionCallback onBack = (ActionCallback) second;
                    ActionCallback onCreated = (ActionCallback) third;
                    EventsViewModel viewModel = (EventsViewModel) fourth;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    EventCreateScreen.CreateEventRoute(user, onBack, onCreated, viewModel, composer, ComposerFlags.updateChangedFlags(changed | 1));
                    break;
                }
            case 11:
                {
                    // Id 11 and the default branch both take a member id string first, then the
                    // user, a back callback and a view model in fourth.
                    String memberId = (String) first;
                    AppUser user = (AppUser) second;
                    ActionCallback onBack = (ActionCallback) third;
                    MemberProfileViewModel viewModel = (MemberProfileViewModel) fourth;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    ProfileComposables.EditProfileScreen(memberId, user, onBack, viewModel, composer, ComposerFlags.updateChangedFlags(changed | 1));
                    break;
                }
            case 12:
                {
                    // A null photo Uri passes this cast and reaches ProfilePhotoPicker unchanged.
                    Member member = (Member) first;
                    Uri photoUri = (Uri) second;
                    String label = (String) third;
                    ActionCallback onPick = (ActionCallback) fourth;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).intValue();
                    ProfileComposables.ProfilePhotoPicker(member, photoUri, label, onPick, composer, ComposerFlags.updateChangedFlags(changed | 1));
                    break;
                }
            case 13:
                {
                    AppUser user = (AppUser) first;
                    ActionCallback onBack = (ActionCallback) second;
                    ActionCallback onCreate = (ActionCallback) third;
                    RequestViewModel viewModel = (RequestViewModel) fourth;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    ProjectComposables.ProjectListScreen(user, onBack, onCreate, viewModel, composer, ComposerFlags.updateChangedFlags(changed | 1));
                    break;
                }
            case 14:
                {
                    AppUser user = (AppUser) first;
                    ActionCallback onBack = (ActionCallback) second;
                    ActionCallback onCreated = (ActionCallback) third;
                    AppStateViewModel viewModel = (AppStateViewModel) fourth;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    ProjectComposables.CreateProjectRoute(user, onBack, onCreated, viewModel, composer, ComposerFlags.updateChangedFlags(changed | 1));
                    break;
                }
            case 15:
                {
                    AppUser user = (AppUser) first;
                    ActionCallback onBack = (ActionCallback) second;
                    ValueCallback onNavigate = (ValueCallback) fourth;
                    ObservableStateViewModel viewModel = (ObservableStateViewModel) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    HeritageScreens.HeritageRoute(user, onBack, onNavigate, viewModel, composer, ComposerFlags.updateChangedFlags(changed | 1));
                    break;
                }
            default:
                {
                    // Any id not listed above, such as 18 or -1, reaches this branch, so such ids
                    // show the add-child screen and their slots must match its casts.
                    String memberId = (String) first;
                    AppUser user = (AppUser) second;
                    ActionCallback onBack = (ActionCallback) third;
                    FamilyTreeViewModel viewModel = (FamilyTreeViewModel) fourth;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    ProfileComposables.AddChildScreen(memberId, user, onBack, viewModel, composer, ComposerFlags.updateChangedFlags(changed | 1));
                    break;
                }
        }
        // Returns the same unit value for every id, including the ids that call nothing.
        return UnitValue.INSTANCE;
    }
}
