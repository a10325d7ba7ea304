/*
 * Replays one of several captured composable calls for a DispatchingContentLambda, chosen by its
 * id. invokeWaiting reads the lambda's changed mask and its four captured values. It casts them to
 * the parameter types of the composable picked by the switch, then calls that composable with the
 * composer passed in as p1. Each branch sets bit 0 of the captured mask and runs it through
 * ComposerFlags.updateChangedFlags before the call. Ids without a case compose nothing, and every
 * path returns UnitValue.INSTANCE.
 */
package app.screens;

import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;

import base.UnitValue;

import callbacks.ActionCallback;
import callbacks.BiCallback;
import callbacks.ValueCallback;

import com.valtetro.app.core.model.AppUser;
import com.valtetro.app.core.model.BranchChat;
import com.valtetro.app.core.model.Member;

import components.ComparisonUtils;

import app.heritage.AppUiUtils;
import app.heritage.FamilyScreens;
import app.heritage.HeritageScreens;
import app.heritage.MemberComponentsKt;
import app.heritage.ProfileComposables;

import composition.ComposableBlock;

import holders.ScrollHolder;
import holders.StateHolder;

import items.ItemHelper;

import modifiers.UiModifier;

import app.ui.screens.EventCreateScreen;
import app.ui.screens.ProjectComposables;

import runtime.ComposerFlags;
import runtime.ComposerHandle;

import app.ui2.AppColorScheme;
import uikit.FamilyHelper;
import uikit.HealthStatus;
import uikit.PriorityLevel;
import app.ui2.ScreenState;
import uikit.StatusBarHelper;

import app.family.ChatViewModel;
import viewmodels.CreateProjectViewModel;
import viewmodels.EventViewModel;
import app.family.ProfileViewModel;
import viewmodels.ProjectListViewModel;

/**
 * DispatchingContentLambda's ids 0, 2, 3, 16 and 17, split off when its route restarts (5 the blood finder, 9 the news form, 15
 * the family map and the default, the add-child form; 10, 13 and 14, the event and project forms and the project tracker, later; 1, the
 * generic restart, 6, the branch explorer, then 4, 7, 8, 11 and 12) joined the build: they re-run composables in no file
 * (components.ComparisonUtils.showWithLifecycle, uikit.FamilyHelper/StatusBarHelper, items.ItemHelper.renderItems,
 * AppUiUtils.DocumentSearchField) over made-up types or callbacks whose use nothing tells, and nothing builds these ids.
 */
final class DispatchingContentLambdaBranches {
    /**
     * The class has only static members, and the private constructor keeps it from being
     * instantiated.
     */
    private DispatchingContentLambdaBranches() {
    }

    /**
     * Runs one restart of the lambda: p1 is the composer to draw with, and p2 must be an Integer
     * whose value is never read. A captured value or argument of the wrong type fails with
     * ClassCastException inside the matching case.
     */
    static Object invokeWaiting(DispatchingContentLambda lambda, Object p1, Object p2) {
        // The lambda's fields are copied to locals once, so each case reads the same captured
        // values.
        int changed = lambda.changed;
        Object first = lambda.first;
        Object second = lambda.second;
        Object third = lambda.third;
        Object fourth = lambda.fourth;
        // Ids other than 0, 2, 3, 16 and 17 leave the switch without composing anything.
        switch (lambda.id) {
            case 0:
                {
                    Boolean isExpanded = (Boolean) first;
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) third;
                    ValueCallback onSubmit = (ValueCallback) fourth;
                    // The getClass call on the next line only checks p2: a non-Integer throws
                    // ClassCastException and a null throws NullPointerException, before anything
                    // is composed.
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    // OR-ing in 1 sets bit 0 whatever mask was captured: 6 becomes 7, and 7 stays
                    // 7. The other cases compute the same flags inline.
                    int flags = ComposerFlags.updateChangedFlags(changed | 1);
                    // The second captured value is passed through as a plain Object, without a
                    // cast.
                    ComparisonUtils.showWithLifecycle(isExpanded, second, lifecycleOwner, onSubmit, composer, flags);
                    break;
                }
            case 2:
                {
                    ActionCallback onClick = (ActionCallback) first;
                    UiModifier modifier = (UiModifier) second;
                    StateHolder state = (StateHolder) third;
                    ComposableBlock label = (ComposableBlock) fourth;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    FamilyHelper.showFamily(onClick, modifier, state, label, composer, ComposerFlags.updateChangedFlags(changed | 1));
                    break;
                }
            case 3:
                {
                    PriorityLevel priority = (PriorityLevel) first;
                    HealthStatus status = (HealthStatus) second;
                    AppColorScheme colors = (AppColorScheme) third;
                    ComposableBlock content = (ComposableBlock) fourth;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    StatusBarHelper.showStatusBar(priority, status, colors, content, composer, ComposerFlags.updateChangedFlags(changed | 1));
                    break;
                }
            case 16:
                {
                    ScrollHolder scroll = (ScrollHolder) first;
                    ComposableBlock header = (ComposableBlock) second;
                    ScreenState state = (ScreenState) third;
                    ComposableBlock content = (ComposableBlock) fourth;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    // Both ComposableBlock slots, header and content, are handed over as captured,
                    // together with the scroll and screen state.
                    ItemHelper.renderItems(scroll, header, state, content, composer, ComposerFlags.updateChangedFlags(changed | 1));
                    break;
                }
            case 17:
                {
                    String query = (String) first;
                    ActionCallback onClear = (ActionCallback) second;
                    BiCallback onChange = (BiCallback) third;
                    ComposableBlock trailing = (ComposableBlock) fourth;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    // A null in the first slot stays null, since casting null to String succeeds.
                    AppUiUtils.DocumentSearchField(query, onClear, onChange, trailing, composer, ComposerFlags.updateChangedFlags(changed | 1));
                    break;
                }
        }
        // This value is returned for every id, including ids that no case handles.
        return UnitValue.INSTANCE;
    }
}
