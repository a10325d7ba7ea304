/*
 * A composable content callback whose constructor picks a variant, and invoke emits the matching
 * piece of a request form. Variant 3 is a sign-in button driven by FirebaseAuth and three
 * MutableStates. Variant 2 is a spaced column holding name, choice, hospital, phone and message
 * fields. Variant 0 is a box that observes its layout into a state and hosts body content followed
 * by a slot. Each constructor stores its five arguments in the same five Object fields under
 * different roles, and invoke casts them back by variant. Every branch asks composer.shouldExecute
 * first and otherwise calls skipToGroupEnd.
 */
package app.request;

import kotlin.Unit;

import com.google.firebase.auth.FirebaseAuth;

import forms.AppColors;
import forms.SignInAction;
import app.ui.screens.StateContent;

import functions.ActionCallback;
import functions.BinaryCallback;

import lambdas.ComposableLambdas;

import material.ButtonStyle;
import material.Buttons;

import app.cel.functions.Composer;
import runtime.ComposerConstants;
import androidx.compose.runtime.MutableState;

import shapes.RoundedShape;
import shapes.Shapes;

import strings.Texts;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;

import com.valtetro.app.R;

import kotlin.jvm.functions.Function0;

import forms.FormFields;
import functions.ValueCallback;
import graphics.Colors;
import graphics.SolidFill;
import core.PathBuilder;
import layout.Arrangements;
import layout.ColumnPolicies;
import node.NodeSetters;
import res.Strings;
import runtime.Updaters;
import setters.StateSetter;
import slots.Slot;
import lambda.ComposableContent;
import layout.BoxLayouts;
import measure.LayoutCallbacks;
import app.functions.Alignments;
import ui.ModifierRoot;
import ui.Modifiers;
import vector.VectorImageBuilder;
import widgets.ContactIcons;
import widgets.MedicalIcons;
import widgets.NoteIcons;
import widgets.UiParts;

public final class RequestFormContent implements BinaryCallback {
    /**
     * Picks the invoke branch. The constructors shown set 3, 2 or 0, and any other value reaches
     * the default branch.
     */
    public final int variant;
    /**
     * These five fields hold different arguments for each variant. The constructors define the
     * mapping, and the casts in invoke must stay in step with it or they will fail with a
     * ClassCastException.
     */
    public final Object state;
    public final Object subject;
    public final Object content;
    public final Object extra;
    public final Object callback;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // This sentinel is what rememberedValue returns for a slot never written. Each remember
        // step below compares against it by identity to detect the first pass.
        Object empty = ComposerConstants.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 3:
                {
                    // In the variant 3 constructor, subject takes the FirebaseAuth and callback
                    // the completion action. state, content and extra take the input, secondary
                    // and loading states.
                    FirebaseAuth auth = (FirebaseAuth) subject;
                    ActionCallback onDone = (ActionCallback) callback;
                    MutableState inputState = (MutableState) state;
                    MutableState secondaryState = (MutableState) content;
                    MutableState loadingState = (MutableState) extra;
                    Composer composer = (Composer) composerArg;
                    // The changed flags arrive boxed as the second callback argument and are
                    // unboxed here.
                    int changed = (Integer) changedArg;
                    // The second argument is false only when the low two bits of changed equal 2.
                    // For example, changed = 0 gives true and the body runs.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The SignInAction is rebuilt when auth is a different instance or onDone
                        // reports a change. Replacing one of the three MutableState objects alone
                        // does not rebuild it, so the remembered action keeps the states it was
                        // built with.
                        boolean inputsChanged = composer.changedInstance(auth) | composer.changed(onDone);
                        Object remembered = composer.rememberedValue();
                        if (inputsChanged || remembered == empty) {
                            SignInAction signIn = new SignInAction(auth, inputState, secondaryState, loadingState,
                                    onDone);
                            composer.updateRememberedValue(signIn);
                            remembered = signIn;
                        }
                        // The click handler is the remembered action itself, so it keeps its
                        // identity across passes until its inputs change.
                        ActionCallback onClick = (ActionCallback) remembered;
                        // The button is enabled only for non-blank input with no load in progress.
                        // Input "abc" with loading false gives true. Blank input, or loading true,
                        // gives false.
                        boolean enabled = !(Texts.isBlank((String) inputState.getValue())
                                || ((Boolean) loadingState.getValue()).booleanValue());
                        RoundedShape shape = Shapes.rounded(28);
                        // The label content is a composable remembered under a fixed key and built
                        // from loadingState. Only the leading arguments are set here, and the
                        // nulls and trailing ints are passed to Buttons.button as they stand.
                        Buttons.button(onClick, null, enabled, shape,
                                ButtonStyle.colors(AppColors.PRIMARY, 0L, 0L, 0L, composer, 14), null, null, null,
                                ComposableLambdas.remember(-807605510, new StateContent(loadingState, 20), composer),
                                composer, 805306368, 482);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // In the variant 2 constructor, state takes the choice and subject the name.
                    // content takes the hospital state, extra the phone state and callback the
                    // message state.
                    MutableState choiceState = (MutableState) state;
                    MutableState nameState = (MutableState) subject;
                    MutableState hospitalState = (MutableState) content;
                    MutableState phoneState = (MutableState) extra;
                    MutableState messageState = (MutableState) callback;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // A column policy that puts 10 units of spacing between children and uses
                        // the default column alignment.
                        MeasurePolicy policy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(10),
                                Alignments.COLUMN_DEFAULT, composer, 6);
                        long keyHash = composer.getCompoundKeyHash();
                        // Folds the 64-bit compound key into an int by XOR-ing its high and low
                        // halves. For example, 0x0000000100000002 gives 1 ^ 2 = 3. The result is
                        // handed to the node through SET_KEY_HASH.
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap locals = composer.currentLocalMap();
                        Modifier materialized = Modifiers.materialize(composer, ModifierRoot.EMPTY);
                        Function0 factory = NodeSetters.CONSTRUCTOR;
                        // The node is created on first insertion and reused afterwards. Policy,
                        // locals, key hash, refresh and modifier are then applied in that order.
                        // Everything emitted before composer.end(true) at the bottom becomes a
                        // child of this column.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, NodeSetters.SET_POLICY, policy);
                        Updaters.set(composer, NodeSetters.SET_LOCALS, locals);
                        Integer boxedHash = hash;
                        Updaters.set(composer, NodeSetters.SET_KEY_HASH, boxedHash);
                        Updaters.apply(composer, NodeSetters.REFRESH);
                        Updaters.set(composer, NodeSetters.SET_MODIFIER, materialized);
                        String name = (String) nameState.getValue();
                        // Each field's setter sits in its own remembered slot, read in the same
                        // order on every pass. Adding, removing or moving one of these steps would
                        // shift the slots that the ones after it read.
                        Object nameSetter = composer.rememberedValue();
                        // Created only when the slot is empty, so the name setter is not rebuilt
                        // later, even if nameState becomes a different object.
                        if (nameSetter == empty) {
                            nameSetter = new StateSetter(nameState, 11);
                            composer.updateRememberedValue(nameSetter);
                        }
                        FormFields.iconTextField(name, (ValueCallback) nameSetter,
                                Strings.get(R.string.blood_patient_name), UiParts.personIcon(), false, composer, 48, 16);
                        String choice = (String) choiceState.getValue();
                        // Unlike the other setters in this branch, this one is also rebuilt when
                        // composer.changed(choiceState) reports a change.
                        boolean choiceChanged = composer.changed(choiceState);
                        Object choiceSetter = composer.rememberedValue();
                        if (choiceChanged || choiceSetter == empty) {
                            choiceSetter = new StateSetter(choiceState, 12);
                            composer.updateRememberedValue(choiceSetter);
                        }
                        FormFields.choiceField(choice, (ValueCallback) choiceSetter, composer, 0);
                        String hospital = (String) hospitalState.getValue();
                        Object hospitalSetter = composer.rememberedValue();
                        if (hospitalSetter == empty) {
                            hospitalSetter = new StateSetter(hospitalState, 13);
                            composer.updateRememberedValue(hospitalSetter);
                        }
                        ValueCallback onHospitalChange = (ValueCallback) hospitalSetter;
                        String hospitalLabel = Strings.get(R.string.blood_hospital);
                        ImageVector hospitalIcon = MedicalIcons.localHospital;
                        // Builds the icon once and caches it for later compositions.
                        if (hospitalIcon == null) {
                            // Builds two closed subpaths in a 24 by 24 viewport with a solid black
                            // fill. addPath adds them as a single path before build() produces the
                            // ImageVector.
                            VectorImageBuilder builder = new VectorImageBuilder("Rounded.LocalHospital", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, false, 96);
                            SolidFill fill = new SolidFill(Colors.BLACK);
                            PathBuilder path = new PathBuilder(2);
                            path.moveTo(19.0F, 3.0F);
                            path.lineTo(5.0F, 3.0F);
                            path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                            path.lineTo(3.0F, 19.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.lineTo(21.0F, 5.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.close();
                            path.moveTo(17.0F, 14.0F);
                            path.horizontalLineToRelative(-3.0F);
                            path.verticalLineToRelative(3.0F);
                            path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.verticalLineToRelative(-3.0F);
                            path.lineTo(7.0F, 14.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.lineTo(10.0F, 7.0F);
                            path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                            path.verticalLineToRelative(2.0F);
                            path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                            path.close();
                            VectorImageBuilder.addPath(builder, path.nodes, 0, fill);
                            hospitalIcon = builder.build();
                            MedicalIcons.localHospital = hospitalIcon;
                        }
                        FormFields.iconTextField(hospital, onHospitalChange, hospitalLabel, hospitalIcon, false,
                                composer, 48, 16);
                        String phone = (String) phoneState.getValue();
                        Object phoneSetter = composer.rememberedValue();
                        if (phoneSetter == empty) {
                            phoneSetter = new StateSetter(phoneState, 14);
                            composer.updateRememberedValue(phoneSetter);
                        }
                        ValueCallback onPhoneChange = (ValueCallback) phoneSetter;
                        String phoneLabel = Strings.get(R.string.blood_contact_phone);
                        ImageVector callIcon = ContactIcons.call;
                        // Uses the same lazy build-and-cache step as the hospital icon, here with
                        // a single closed subpath, and stores the result in the static
                        // ContactIcons.call.
                        if (callIcon == null) {
                            VectorImageBuilder builder = new VectorImageBuilder("Rounded.Call", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 96);
                            SolidFill fill = new SolidFill(Colors.BLACK);
                            PathBuilder path = new PathBuilder(2);
                            path.moveTo(19.23F, 15.26F);
                            path.lineToRelative(-2.54F, -0.29F);
                            path.curveToRelative(-0.61F, -0.07F, -1.21F, 0.14F, -1.64F, 0.57F);
                            path.lineToRelative(-1.84F, 1.84F);
                            path.curveToRelative(-2.83F, -1.44F, -5.15F, -3.75F, -6.59F, -6.59F);
                            path.lineToRelative(1.85F, -1.85F);
                            path.curveToRelative(0.43F, -0.43F, 0.64F, -1.03F, 0.57F, -1.64F);
                            path.lineToRelative(-0.29F, -2.52F);
                            path.curveToRelative(-0.12F, -1.01F, -0.97F, -1.77F, -1.99F, -1.77F);
                            path.horizontalLineTo(5.03F);
                            path.curveToRelative(-1.13F, 0.0F, -2.07F, 0.94F, -2.0F, 2.07F);
                            path.curveToRelative(0.53F, 8.54F, 7.36F, 15.36F, 15.89F, 15.89F);
                            path.curveToRelative(1.13F, 0.07F, 2.07F, -0.87F, 2.07F, -2.0F);
                            path.verticalLineToRelative(-1.73F);
                            path.curveToRelative(0.01F, -1.01F, -0.75F, -1.86F, -1.76F, -1.98F);
                            path.close();
                            VectorImageBuilder.addPath(builder, path.nodes, 0, fill);
                            callIcon = builder.build();
                            ContactIcons.call = callIcon;
                        }
                        FormFields.iconTextField(phone, onPhoneChange, phoneLabel, callIcon, false, composer, 48, 16);
                        String message = (String) messageState.getValue();
                        Object messageSetter = composer.rememberedValue();
                        if (messageSetter == empty) {
                            messageSetter = new StateSetter(messageState, 15);
                            composer.updateRememberedValue(messageSetter);
                        }
                        ValueCallback onMessageChange = (ValueCallback) messageSetter;
                        String messageLabel = Strings.get(R.string.blood_additional_message);
                        ImageVector notesIcon = NoteIcons.notes;
                        // Uses the same lazy build-and-cache step with three closed subpaths, and
                        // stores the result in the static NoteIcons.notes.
                        if (notesIcon == null) {
                            VectorImageBuilder builder = new VectorImageBuilder("Rounded.Notes", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 96);
                            SolidFill fill = new SolidFill(Colors.BLACK);
                            PathBuilder path = new PathBuilder(2);
                            path.moveTo(20.0F, 11.0F);
                            path.horizontalLineTo(4.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                            path.horizontalLineToRelative(16.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                            path.close();
                            path.moveTo(4.0F, 18.0F);
                            path.horizontalLineToRelative(10.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                            path.horizontalLineTo(4.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                            path.close();
                            path.moveTo(20.0F, 6.0F);
                            path.horizontalLineTo(4.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.verticalLineToRelative(0.01F);
                            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.horizontalLineToRelative(16.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.verticalLineTo(7.0F);
                            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.close();
                            VectorImageBuilder.addPath(builder, path.nodes, 0, fill);
                            notesIcon = builder.build();
                            NoteIcons.notes = notesIcon;
                        }
                        // The message field is the last child. It passes different trailing int
                        // flags from the three icon fields above it.
                        FormFields.iconTextField(message, onMessageChange, messageLabel, notesIcon, false, composer,
                                24624, 0);
                        // Closes the node opened by startReusableNode, after all five fields have
                        // been emitted as its children.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 0:
                {
                    // In the variant 0 constructor, subject takes the caller's modifier and state
                    // the MutableState the layout observer writes into. content takes the body,
                    // extra the slot, and callback the action handed to the slot.
                    Modifier modifier = (Modifier) subject;
                    MutableState value = (MutableState) state;
                    ComposableContent body = (ComposableContent) content;
                    Slot slot = (Slot) extra;
                    ActionCallback onAction = (ActionCallback) callback;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Object setter = composer.rememberedValue();
                        // Remembered only once, so the setter keeps writing to the first value
                        // state even if a later pass passes a different one.
                        if (setter == empty) {
                            setter = new StateSetter(value, 4);
                            composer.updateRememberedValue(setter);
                        }
                        // Wraps the caller's modifier, passing the remembered setter as the
                        // callback to LayoutCallbacks.observe.
                        Modifier observed = LayoutCallbacks.observe(modifier, (ValueCallback) setter);
                        MeasurePolicy policy = BoxLayouts.boxPolicy(Alignments.BOX_DEFAULT, true);
                        long keyHash = composer.getCompoundKeyHash();
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap locals = composer.currentLocalMap();
                        // The observed modifier, not the raw one, is materialized and set on the
                        // node, so the observer is part of this box.
                        Modifier materialized = Modifiers.materialize(composer, observed);
                        Function0 factory = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, NodeSetters.SET_POLICY, policy);
                        Updaters.set(composer, NodeSetters.SET_LOCALS, locals);
                        Integer boxedHash = hash;
                        Updaters.set(composer, NodeSetters.SET_KEY_HASH, boxedHash);
                        Updaters.apply(composer, NodeSetters.REFRESH);
                        Updaters.set(composer, NodeSetters.SET_MODIFIER, materialized);
                        // body is invoked with changed 0 and emitted before the slot, so both are
                        // children of the box in that order. composer.end(true) then closes the
                        // node.
                        body.invoke(composer, 0);
                        slot.place(onAction, composer, 6);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kinds 1 (screen) and 4/default (panel) wait in RequestFormContentBranches.java.
            default:
                {
                    // These variants return without touching the composer, so they emit no nodes
                    // and open no groups here.
                    return unit;
                }
        }
    }

    /**
     * Sets up variant 3. The argument order differs from the field order: auth goes to subject,
     * onDone to callback, and the three states to state, content and extra.
     */
    public RequestFormContent(FirebaseAuth auth, MutableState inputState, MutableState secondaryState,
            MutableState loadingState, ActionCallback onDone) {
        variant = 3;
        subject = auth;
        callback = onDone;
        state = inputState;
        content = secondaryState;
        extra = loadingState;
    }

    /**
     * Sets up variant 2, storing the choice, name, hospital, phone and message states in state,
     * subject, content, extra and callback, in that order.
     */
    public RequestFormContent(MutableState choiceState, MutableState nameState, MutableState hospitalState,
            MutableState phoneState, MutableState messageState) {
        variant = 2;
        state = choiceState;
        subject = nameState;
        content = hospitalState;
        extra = phoneState;
        callback = messageState;
    }

    /**
     * Sets up variant 0. The modifier goes to subject and value to state, the reverse of their
     * argument order. body, slot and onAction go to content, extra and callback.
     */
    public RequestFormContent(Modifier modifier, MutableState value, ComposableContent body, Slot slot,
            ActionCallback onAction) {
        variant = 0;
        subject = modifier;
        state = value;
        content = body;
        extra = slot;
        callback = onAction;
    }
}
