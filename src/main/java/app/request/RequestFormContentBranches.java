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
 * RequestFormContent's kinds 0 (box), 1 (ScreenContent.render) and 4/default (panel), split off when kind 3
 * (the login screen's sign-in button) joined the build (kind 2, the blood request form, joined later); they
 * wait for what their compile-set.tsv line names. The constructors below go back into RequestFormContent as they join.
 */
final class RequestFormContentBranches {
    static Object invoke(final RequestFormContent self, Object composerArg, Object changedArg) {
        final Object state = self.state, subject = self.subject, content = self.content, extra = self.extra,
                callback = self.callback;
    public final Object invoke(Object composerArg, Object changedArg) {
        // Sentinel that rememberedValue returns for a slot that holds nothing yet.
        Object empty = ComposerConstants.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (self.variant) {
            case 0:
                {
                    UiModifier modifier = (UiModifier) subject;
                    MutableValue value = (MutableValue) state;
                    ComposableContent body = (ComposableContent) content;
                    Slot slot = (Slot) extra;
                    ActionCallback onAction = (ActionCallback) callback;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The content is emitted unless the low two bits of changed equal 2. On the
                    // skip path skipToGroupEnd is still needed so the composer ends at this
                    // group's end.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Created on the first composition only and reused afterwards, so observe
                        // receives the same callback instance every time.
                        Object setter = composer.rememberedValue();
                        if (setter == empty) {
                            setter = new StateSetter(value, 4);
                            composer.updateRememberedValue(setter);
                        }
                        UiModifier observed = LayoutCallbacks.observe(modifier, (ValueCallback) setter);
                        LayoutPolicy policy = BoxLayouts.boxPolicy(Alignments.BOX_DEFAULT, true);
                        long keyHash = composer.compoundKeyHash;
                        // Folds the 64-bit key into an int by XORing its halves, e.g.
                        // 0x0000000500000003 gives 5 ^ 3 = 6.
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = Modifiers.materialize(composer, observed);
                        NodeFactory factory = NodeSetters.CONSTRUCTOR;
                        // Opens the node that end(true) closes, so both calls are needed for every
                        // emitted node. A new node is created only while inserting; otherwise the
                        // existing node is reused.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The policy, locals, key hash, refresh and modifier are applied in this
                        // order on each composition, for new and reused nodes alike.
                        Updaters.set(composer, NodeSetters.SET_POLICY, policy);
                        Updaters.set(composer, NodeSetters.SET_LOCALS, locals);
                        Integer boxedHash = hash;
                        Updaters.set(composer, NodeSetters.SET_KEY_HASH, boxedHash);
                        Updaters.apply(composer, NodeSetters.REFRESH);
                        Updaters.set(composer, NodeSetters.SET_MODIFIER, materialized);
                        // Body and slot are emitted before end(true), so both land inside this
                        // box.
                        body.invoke(composer, 0);
                        slot.place(onAction, composer, 6);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    AppState appState = (AppState) subject;
                    Context context = (Context) state;
                    ActionCallback primaryAction = (ActionCallback) callback;
                    ActionCallback secondaryAction = (ActionCallback) content;
                    ActionCallback tertiaryAction = (ActionCallback) extra;
                    Composer composer = (Composer) composerArg;
                    ScreenContent.render(appState, context, primaryAction, secondaryAction, tertiaryAction, composer,
                            Updaters.changedFlags(3457));
                    return unit;
                }
            default:
                {
                    // Panel variant, reached for variant 4 and for any other value.
                    PanelState panelState = (PanelState) subject;
                    BinaryCallback body = (BinaryCallback) state;
                    ValueCallback onValue = (ValueCallback) content;
                    ActionCallback primaryAction = (ActionCallback) callback;
                    ActionCallback secondaryAction = (ActionCallback) extra;
                    Composer composer = (Composer) composerArg;
                    UiParts.panel(panelState, body, onValue, primaryAction, secondaryAction, composer,
                            Updaters.changedFlags(9));
                    return unit;
                }
        }
    }

    // RequestFormContent's constructors of these kinds.
    /**
     * Screen variant. The flags argument is not stored.
     */
    public RequestFormContent(AppState appState, Context context, ActionCallback primaryAction,
            ActionCallback secondaryAction, ActionCallback tertiaryAction, int flags) {
        variant = 1;
        subject = appState;
        state = context;
        callback = primaryAction;
        content = secondaryAction;
        extra = tertiaryAction;
    }

    /**
     * Panel variant.
     */
    public RequestFormContent(PanelState panelState, BinaryCallback body, ValueCallback onValue,
            ActionCallback primaryAction, ActionCallback secondaryAction, int flags) {
        variant = 4;
        subject = panelState;
        state = body;
        content = onValue;
        callback = primaryAction;
        extra = secondaryAction;
    }

    /**
     * Box variant: the modifier is observed through a setter on value, then the body and slot are
     * emitted inside the box.
     */
    public RequestFormContent(UiModifier modifier, MutableValue value, ComposableContent body, Slot slot,
            ActionCallback onAction) {
        variant = 0;
        subject = modifier;
        state = value;
        content = body;
        extra = slot;
        callback = onAction;
    }
}
