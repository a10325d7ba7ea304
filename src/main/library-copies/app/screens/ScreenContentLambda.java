/*
 * Dispatches a two-argument callback to one of fourteen calls, chosen by the id fixed when the
 * instance is built. Each instance holds up to three captured values in first, second and third,
 * plus an int flags. invoke casts those values to the types its branch expects and takes the
 * composer from p1. It then hands them on with a changed-flags value built through
 * ComposerFlags.updateChangedFlags. The p2 argument is only cast and checked, never used, and
 * every branch ends in the same return of UnitValue.INSTANCE.
 */
package app.screens;

import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import base.UnitValue;
import callbacks.ActionCallback;
import callbacks.BiCallback;
import callbacks.ValueCallback;
import com.valtetro.app.core.model.AppUser;
import com.valtetro.app.core.model.Member;
import com.valtetro.app.data.model.MemorialTribute;
import components.ComparisonUtils;
import app.heritage.AppUiUtils;
import app.heritage.LineageUiKt;
import app.heritage.MemberComponentsKt;
import app.heritage.UiHelpersKt;
import composition.ComposableBlock;
import app.ui.content.RequestSource;
import density.DensityScope;
import dispatch.ArgsProvider;
import forms.FormState;
import items.ItemHelper;
import lazylist.ContentTransition;
import lazylist.ListItemProvider;
import lazylist.ListScrollState;
import loaders.FamilyLoader;
import messages.ErrorMessages;
import modifiers.ModifierScope;
import modifiers.UiModifier;
import app.ui.screens.CertificateKt;
import app.ui.screens.FeedbackScreen;
import app.ui.screens.RemembranceEntry;
import app.ui.screens.TributeReactions;
import requests.RequestHandler;
import runtime.ComposerFlags;
import runtime.ComposerHandle;
import runtime.StateValue;
import runtime.ValueHolder;
import scopes.AddContentScope;
import state.StateStore;
import theme.ThemeSpec;
import theme.ThemeUtils;
import uikit.ButtonRow;
import uikit.FilterState;
import uikit.ListItemState;
import app.ui2.ScreenState;
import app.family.CertificateViewModel;
import app.family.DocumentViewModel;
import app.family.FamilyInsightsViewModel;

// The library branches of ScreenContentLambda (ids 0 to 12 and the default, with the id 1 and id 11 constructors), moved
// out of the build verbatim: Compose and lifecycle internals (lazy layout, saveable state, material3 text, popups) under
// made-up names.
public final class ScreenContentLambda {
    /**
     * Selects the branch of invoke; any value outside 0 to 12 falls through to the default branch.
     */
    private final int id;
    /**
     * Each branch casts these to its own types, so a value of the wrong type fails with
     * ClassCastException only when invoke runs, not at construction.
     */
    private final Object first;
    private final Object second;
    private final Object third;
    /**
     * Most branches OR this with 1 before updateChangedFlags, while branches 1, 9 and 11 pass it
     * to their target call as a separate argument instead.
     */
    private final int flags;

    /**
     * Builds an id 1 instance, so invoke later hands scrollState, second, flags and third to
     * ContentTransition.render.
     */
    public ScreenContentLambda(ListScrollState scrollState, Object second, int flags, Object third, int changed) {
        this.id = 1;
        this.first = scrollState;
        this.second = second;
        this.flags = flags;
        this.third = third;
    }

    /**
     * Builds an id 11 instance with filterState in second and onSelect in third, the same slots
     * branch 11 reads them back from.
     */
    public ScreenContentLambda(UiModifier modifier, int flags, ValueCallback onSelect, FilterState filterState, int changed) {
        this.id = 11;
        this.first = modifier;
        this.flags = flags;
        this.third = onSelect;
        this.second = filterState;
    }

    /**
     * p1 must be the ComposerHandle, and p2 must be a non-null Integer: each branch casts p2 and
     * calls a method on it, so null throws NullPointerException and another type throws
     * ClassCastException before any target call runs.
     */
    public final Object invoke(Object p1, Object p2) {
        switch (id) {
            case 0:
                {
                    LifecycleOwner owner = (LifecycleOwner) first;
                    RegistryLifecycleOwner registryOwner = (RegistryLifecycleOwner) second;
                    ValueCallback onEvent = (ValueCallback) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).intValue();
                    // Example: with flags 4 the value passed to updateChangedFlags is 4 | 1 = 5,
                    // so its low bit is always set.
                    ComparisonUtils.observeLifecycle(owner, registryOwner, onEvent, composer, ComposerFlags.updateChangedFlags(flags | 1));
                    break;
                }
            case 1:
                {
                    ListScrollState scrollState = (ListScrollState) first;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    // Unlike most branches, the changed value here comes from the constant 1
                    // alone, and the stored flags reach render as their own argument.
                    int changedFlags = ComposerFlags.updateChangedFlags(1);
                    ContentTransition.render(scrollState, second, flags, third, composer, changedFlags);
                    break;
                }
            case 2:
                {
                    ListItemProvider provider = (ListItemProvider) first;
                    ComposableBlock content = (ComposableBlock) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    // second is passed as a plain Object; only first and third are cast in this
                    // branch.
                    int changedFlags = ComposerFlags.updateChangedFlags(flags | 1);
                    provider.show(second, content, composer, changedFlags);
                    break;
                }
            case 3:
                {
                    ArgsProvider provider = (ArgsProvider) first;
                    // second must be an Object[] array; a list or any other collection fails this
                    // cast.
                    Object[] args = (Object[]) second;
                    ValueCallback content = (ValueCallback) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).intValue();
                    provider.render(args, content, composer, ComposerFlags.updateChangedFlags(flags | 1));
                    break;
                }
            case 4:
                {
                    ComposableBlock content = (ComposableBlock) first;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).intValue();
                    // Here updateChangedFlags sees flags unmodified and 1 is ORed onto its result,
                    // the reverse of the other branches: with flags 4 the input is 4, not 5.
                    int changedFlags = ComposerFlags.updateChangedFlags(flags) | 1;
                    // second and third go to content uncast, so this branch puts no type rule on
                    // them.
                    content.invoke(second, third, composer, changedFlags);
                    break;
                }
            case 5:
                {
                    RequestHandler handler = (RequestHandler) first;
                    RequestSource source = (RequestSource) second;
                    ActionCallback onLoad = (ActionCallback) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).intValue();
                    // This branch does no loading itself; handler, source and onLoad all go to
                    // FamilyLoader.loadFamilies together.
                    FamilyLoader.loadFamilies(handler, source, onLoad, composer, ComposerFlags.updateChangedFlags(flags | 1));
                    break;
                }
            case 6:
                {
                    StateStore store = (StateStore) first;
                    ComposableBlock content = (ComposableBlock) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    int changedFlags = ComposerFlags.updateChangedFlags(flags | 1);
                    store.update(second, content, composer, changedFlags);
                    break;
                }
            case 7:
                {
                    UiModifier modifier = (UiModifier) first;
                    StateValue state = (StateValue) second;
                    ComposableBlock content = (ComposableBlock) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    ComparisonUtils.compareSafe(modifier, state, content, composer, ComposerFlags.updateChangedFlags(flags | 1));
                    break;
                }
            case 8:
                {
                    AddContentScope scope = (AddContentScope) first;
                    ModifierScope modifierScope = (ModifierScope) second;
                    ComposableBlock content = (ComposableBlock) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    ErrorMessages.showErrorMessage(scope, modifierScope, content, composer, ComposerFlags.updateChangedFlags(flags | 1));
                    break;
                }
            case 9:
                {
                    UiModifier modifier = (UiModifier) first;
                    ThemeSpec theme = (ThemeSpec) second;
                    ValueCallback onApply = (ValueCallback) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    // updateChangedFlags gets the constant 1 and flags travels as a trailing
                    // argument, so the stored value is not merged into the changed bits here.
                    ThemeUtils.applyTheme(modifier, theme, onApply, composer, ComposerFlags.updateChangedFlags(1), flags);
                    break;
                }
            case 10:
                {
                    ThemeSpec theme = (ThemeSpec) first;
                    UiModifier modifier = (UiModifier) second;
                    ComposableBlock content = (ComposableBlock) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    ThemeUtils.applyStyle(theme, modifier, content, composer, ComposerFlags.updateChangedFlags(flags | 1));
                    break;
                }
            case 11:
                {
                    UiModifier modifier = (UiModifier) first;
                    ValueCallback onSelect = (ValueCallback) third;
                    // Read back from the slots the id 11 constructor filled: filterState from
                    // second, onSelect from third.
                    FilterState filterState = (FilterState) second;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    // Uses the constant 7 rather than flags | 1; flags goes to showListItem as its
                    // own argument.
                    int changedFlags = ComposerFlags.updateChangedFlags(7);
                    ListItemState.showListItem(modifier, flags, onSelect, filterState, composer, changedFlags);
                    break;
                }
            case 12:
                {
                    View view = (View) first;
                    DensityScope density = (DensityScope) second;
                    ActionCallback onClick = (ActionCallback) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).intValue();
                    ButtonRow.showRow(view, density, onClick, composer, ComposerFlags.updateChangedFlags(flags | 1));
                    break;
                }
            // Any id other than 0 to 12 lands here, so an unknown id renders a list when first is
            // a ScreenState and otherwise fails at this cast.
            default:
                {
                    ScreenState state = (ScreenState) first;
                    ValueHolder holder = (ValueHolder) second;
                    ComposableBlock content = (ComposableBlock) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    ItemHelper.renderList(state, holder, content, composer, ComposerFlags.updateChangedFlags(flags | 1));
                    break;
                }
        }
        // Reached after every branch, so callers get no result and see only what the branch's call
        // did.
        return UnitValue.INSTANCE;
    }
}
