/*
 * Runs a RequestFormContent by its variant. Variant 1 casts the captured values to an AppState, a
 * Context and three ActionCallbacks and calls ScreenContent.render. Every other variant casts them
 * to a PanelState, a BinaryCallback body, a ValueCallback and two ActionCallbacks and calls
 * UiParts.panel. The two constructors fill the shared fields subject, state, content, callback and
 * extra in the same slots that invoke later reads, and set variant to 1 or 4. Both branches pass
 * the Composer on and return Unit.
 */
package app.request;

import android.content.Context;

import base.Unit;

import com.google.firebase.auth.FirebaseAuth;
import com.valtetro.app.R;

import core.AppState;
import core.PanelState;
import core.PathBuilder;

import forms.AppColors;
import forms.FormFields;
import forms.SignInAction;
import forms.StateContent;

import functions.ActionCallback;
import functions.BinaryCallback;
import functions.ValueCallback;

import graphics.Colors;
import graphics.SolidFill;

import lambda.ComposableContent;
import lambda.ComposableLambdas;

import layout.Arrangements;
import layout.BoxLayouts;
import layout.ColumnPolicies;
import layout.ColumnPolicy;

import material.ButtonStyle;
import material.Buttons;

import measure.LayoutCallbacks;
import measure.LayoutPolicy;

import node.NodeFactory;
import node.NodeSetters;

import res.Strings;

import app.cel.functions.Composer;
import runtime.ComposerConstants;
import runtime.LocalsMap;
import runtime.MutableValue;
import runtime.Updaters;

import setters.StateSetter;

import shapes.RoundedShape;
import shapes.Shapes;

import slots.Slot;

import strings.Texts;

import app.functions.Alignments;
import ui.ModifierRoot;
import ui.Modifiers;
import ui.UiModifier;

import vector.VectorImage;
import vector.VectorImageBuilder;

import widgets.ContactIcons;
import widgets.MedicalIcons;
import widgets.NoteIcons;
import widgets.ScreenContent;
import widgets.UiParts;

/* Composable content shared by several screens; {@code variant} selects which captured values are used. */
/**
 * RequestFormContent's kinds 1 (ScreenContent.render) and 4/default (panel), split off when kind 3
 * (the login screen's sign-in button) joined the build (kind 2, the blood request form, and kind 0, the box, joined later); they
 * wait for what their compile-set.tsv line names. The constructors below go back into RequestFormContent as they join.
 */
final class RequestFormContentBranches {
    /**
     * Reads all five captured fields before the switch. Each field holds a different type per
     * variant, so the casts below are only valid for the constructor that set that variant.
     */
    static Object invoke(final RequestFormContent self, Object composerArg, Object changedArg) {
        final Object state = self.state, subject = self.subject, content = self.content, extra = self.extra,
                callback = self.callback;
        Object empty = ComposerConstants.EMPTY;
        Unit unit = Unit.INSTANCE;
        // Only variant 1 has its own case. Variant 4 and any other value land in default, so a new
        // variant needs its own case or it is drawn as a panel with the panel's casts.
        switch (self.variant) {
            case 1:
                {
                    // These casts mirror the variant-1 constructor: subject holds the AppState,
                    // state holds the Context, and callback, content and extra hold the first,
                    // second and third actions. If a field holds another type, the cast throws
                    // ClassCastException.
                    AppState appState = (AppState) subject;
                    Context context = (Context) state;
                    ActionCallback primaryAction = (ActionCallback) callback;
                    ActionCallback secondaryAction = (ActionCallback) content;
                    ActionCallback tertiaryAction = (ActionCallback) extra;
                    Composer composer = (Composer) composerArg;
                    // The callee's changed flags are the constant 3457 passed through
                    // Updaters.changedFlags.
                    ScreenContent.render(appState, context, primaryAction, secondaryAction, tertiaryAction, composer,
                            Updaters.changedFlags(3457));
                    return unit;
                }
            default:
                {
                    // Mirrors the variant-4 constructor: subject holds the panel state, state
                    // holds the body, content holds the value callback, and callback and extra
                    // hold the two actions.
                    PanelState panelState = (PanelState) subject;
                    BinaryCallback body = (BinaryCallback) state;
                    ValueCallback onValue = (ValueCallback) content;
                    ActionCallback primaryAction = (ActionCallback) callback;
                    ActionCallback secondaryAction = (ActionCallback) extra;
                    Composer composer = (Composer) composerArg;
                    // Here the constant passed through Updaters.changedFlags is 9.
                    UiParts.panel(panelState, body, onValue, primaryAction, secondaryAction, composer,
                            Updaters.changedFlags(9));
                    return unit;
                }
        }
    }

    // RequestFormContent's constructors of these kinds.
    public RequestFormContent(AppState appState, Context context, ActionCallback primaryAction,
            ActionCallback secondaryAction, ActionCallback tertiaryAction, int flags) {
        // Sets variant 1, which selects the ScreenContent branch. The flags argument is not
        // stored.
        variant = 1;
        subject = appState;
        state = context;
        callback = primaryAction;
        content = secondaryAction;
        extra = tertiaryAction;
    }

    public RequestFormContent(PanelState panelState, BinaryCallback body, ValueCallback onValue,
            ActionCallback primaryAction, ActionCallback secondaryAction, int flags) {
        // Variant 4 has no case of its own, so invoke reaches the panel branch through default.
        variant = 4;
        subject = panelState;
        state = body;
        content = onValue;
        callback = primaryAction;
        extra = secondaryAction;
    }

}
