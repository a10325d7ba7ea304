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

public final class RequestFormContent implements BinaryCallback {
    /**
     * Selects the branch in invoke: 0 is a box with a slot, 1 a screen, 2 the request form, 3 the
     * sign-in button, and 4 or any other value the panel. Each constructor sets it together with
     * how its arguments are spread over the five shared fields below.
     */
    public final int variant;
    /**
     * These five fields are untyped slots that invoke casts back per variant. A constructor and
     * its case must agree on which field holds what, or the cast throws ClassCastException.
     */
    public final Object state;
    public final Object subject;
    public final Object content;
    public final Object extra;
    public final Object callback;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Sentinel that rememberedValue returns for a slot that holds nothing yet.
        Object empty = ComposerConstants.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 3:
                {
                    // Sign-in variant: auth is in subject and onDone in callback; the input,
                    // secondary and loading states are in state, content and extra.
                    FirebaseAuth auth = (FirebaseAuth) subject;
                    ActionCallback onDone = (ActionCallback) callback;
                    MutableState inputState = (MutableState) state;
                    MutableState secondaryState = (MutableState) content;
                    MutableState loadingState = (MutableState) extra;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The click action is rebuilt only when a different auth instance or
                        // onDone arrives. Changes to the values inside the three states do not
                        // rebuild it.
                        boolean inputsChanged = composer.changedInstance(auth) | composer.changed(onDone);
                        Object remembered = composer.rememberedValue();
                        if (inputsChanged || remembered == empty) {
                            SignInAction signIn = new SignInAction(auth, inputState, secondaryState, loadingState,
                                    onDone);
                            composer.updateRememberedValue(signIn);
                            remembered = signIn;
                        }
                        ActionCallback onClick = (ActionCallback) remembered;
                        // Enabled only while the input is not blank and no load is running.
                        // loadingState must hold a non-null Boolean, or unboxing throws
                        // NullPointerException.
                        boolean enabled = !(Texts.isBlank((String) inputState.getValue())
                                || ((Boolean) loadingState.getValue()).booleanValue());
                        RoundedShape shape = Shapes.rounded(28);
                        // The button content is a lambda reading loadingState, remembered under a
                        // fixed key.
                        Buttons.button(onClick, null, enabled, shape,
                                ButtonStyle.colors(AppColors.PRIMARY, 0L, 0L, 0L, composer, 14), null, null, null,
                                ComposableLambdas.remember(-807605510, new StateContent(loadingState, 20), composer),
                                composer, 805306368, 482);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kinds 0 (box), 1 (screen), 2 (blood request form) and 4/default (panel) wait in
            // RequestFormContentBranches.java.
            default:
                {
                    return unit;
                }
        }
    }

    /**
     * Sign-in variant.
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
}
