/*
 * Handles a failed load for CertificateViewModel by writing the error's message into its _state.
 * As a three-argument suspend lambda, invoke builds a fresh handler for the same view model and
 * kind, stores the Throwable on it, and runs invokeSuspend at once, returning Unit; the collector
 * argument is not used. Both kinds make the same update: a copy of the current
 * RelationshipCertificateUiState with the flag slot set to false and the message taken from
 * ErrorMessages.messageOf.
 */
package app.family;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.errors.ErrorMessages;
import flow.StateFlowImpl;
import kotlin.jvm.functions.Function3;
import results.ResultChecks;
import kotlin.Unit;

public final class LoadErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   /**
    * invoke fills this on the new handler before invokeSuspend runs, and invokeSuspend reads it to
    * build the message.
    */
   public Throwable error;
   public final int kind;
   public final CertificateViewModel viewModel;

   public LoadErrorHandler(CertificateViewModel viewModel, Continuation completion, int kind) {
      // The arity of 3 given to SuspendLambda matches the three arguments that invoke receives.
      super(3, completion);
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object collector, Object throwable, Object continuation) {
      Throwable error = (Throwable)throwable;
      Continuation completion = (Continuation)continuation;
      switch (this.kind) {
         case 0: {
            // The Throwable goes to the handler built here, not to this instance, so this
            // instance's error field is left untouched.
            LoadErrorHandler handler = new LoadErrorHandler(this.viewModel, completion, 0);
            handler.error = error;
            Unit unit = Unit.INSTANCE;
            handler.invokeSuspend(unit);
            return unit;
         }
         default: {
            LoadErrorHandler handler = new LoadErrorHandler(this.viewModel, completion, 1);
            handler.error = error;
            Unit unit = Unit.INSTANCE;
            handler.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      CertificateViewModel viewModel = this.viewModel;
      switch (this.kind) {
         case 0: {
            Throwable throwable = this.error;
            ResultChecks.throwOnFailure(result);
            StateFlowImpl state = viewModel._state;
            // The copy is built from the value read here and written on the next line, so both
            // kinds replace only the message slot and the flag in the current state.
            RelationshipCertificateUiState updated = RelationshipCertificateUiState.copy((RelationshipCertificateUiState)state.getValue(), null, null, null, null, null, null, null, null, null, false, null,
                  ErrorMessages.messageOf(throwable), 2047);
            state.updateState(null, updated);
            return unit;
         }
         default: {
            Throwable throwable = this.error;
            ResultChecks.throwOnFailure(result);
            StateFlowImpl state = viewModel._state;
            RelationshipCertificateUiState updated = RelationshipCertificateUiState.copy((RelationshipCertificateUiState)state.getValue(), null, null, null, null, null, null, null, null, null, false, null,
                  ErrorMessages.messageOf(throwable), 2047);
            state.updateState(null, updated);
            return unit;
         }
      }
   }
}
