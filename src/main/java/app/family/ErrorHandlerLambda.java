/*
 * Has the three-argument shape of a flow error handler, taking the collector, the throwable and a
 * continuation. invoke builds a fresh instance for the branch, attaches the error and runs its
 * invokeSuspend at once. That body copies the current ProjectTrackerUiState with one list emptied
 * and the text from ErrorMessages.fromThrowable, then writes the copy back to owner.uiState.
 */
package app.family;

import kotlin.jvm.functions.Function3;
import app.errors.ErrorMessages;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Error handler of {@link RequestViewModel}'s flows: clears the first list (kind 0) or the third list (any other
 * kind) and records the error message.
 */
public final class ErrorHandlerLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Throwable error;

    /**
     * Chooses the branch. 0 empties the project list; any other value empties the contributions.
     * invoke maps every nonzero kind to 1.
     */
    public final int kind;

    public final RequestViewModel owner;

    public ErrorHandlerLambda(RequestViewModel requestViewModel, Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.owner = requestViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuationArg) {
        int kind = this.kind;
        FlowCollector flowCollector = (FlowCollector) collector;
        Throwable error = (Throwable) throwable;
        Continuation continuation = (Continuation) continuationArg;
        switch (kind) {
            case 0: {
                // Each call builds its own instance to hold the error, so this object's error
                // field is never written by invoke.
                ErrorHandlerLambda errorHandlerLambda = new ErrorHandlerLambda(this.owner, continuation, 0);
                errorHandlerLambda.error = error;
                Unit unit = Unit.INSTANCE;
                // invokeSuspend runs directly on the calling thread and its return value is
                // dropped. invoke always returns Unit.
                errorHandlerLambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                ErrorHandlerLambda errorHandlerLambda2 = new ErrorHandlerLambda(this.owner, continuation, 1);
                errorHandlerLambda2.error = error;
                Unit unit2 = Unit.INSTANCE;
                errorHandlerLambda2.invokeSuspend(unit2);
                return unit2;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        RequestViewModel owner = this.owner;
        switch (kind) {
            case 0: {
                Throwable error = this.error;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                m6.g_2.Z(obj);
                ue.w0 state = owner.uiState;
                ProjectTrackerUiState current = (ProjectTrackerUiState) state.getValue();
                String message = ErrorMessages.fromThrowable(error);
                // Kind 0: projects become empty and the loading slot is set to false. Selection,
                // contributions, saving, form fields and success keep their values, and the
                // message fills the slot between note and success.
                ProjectTrackerUiState updated = current.copy(EmptyList.INSTANCE, current.getSelectedProject(), current.getContributions(), false, current.isSaving(), current.getShowContributionForm(), current.getContributorName(), current.getAmount(), current.getNote(), message, current.getSuccess());
                state.k(null, updated);
                return unit;
            }
            default: {
                Throwable error2 = this.error;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                m6.g_2.Z(obj);
                ue.w0 state2 = owner.uiState;
                ProjectTrackerUiState current2 = (ProjectTrackerUiState) state2.getValue();
                String message2 = ErrorMessages.fromThrowable(error2);
                // Other kinds: the contributions slot becomes empty while projects and isLoading
                // are kept. The message goes in the same slot as in kind 0.
                ProjectTrackerUiState updated2 = current2.copy(current2.getProjects(), current2.getSelectedProject(), EmptyList.INSTANCE, current2.isLoading(), current2.isSaving(), current2.getShowContributionForm(), current2.getContributorName(), current2.getAmount(), current2.getNote(), message2, current2.getSuccess());
                state2.k(null, updated2);
                return unit;
            }
        }
    }
}
