/*
 * Reports load failures for PhotoViewModel's memorial detail screen by writing an error message
 * into its _state. As a three-argument suspend lambda, invoke ignores its collector and Throwable
 * arguments, builds a new loader of the same kind, and runs invokeSuspend with Unit. Kind 0 sets
 * the memorial error, kind 1 also empties the photo and slide lists, and any other kind empties
 * the tribute list. Each update retries compareAndSet until it replaces the exact value it read,
 * so a concurrent writer's change is not lost.
 */
package app.family;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import flow.StateFlowImpl;
import kotlin.jvm.functions.Function3;
import results.ResultChecks;
import kotlin.Unit;

public final class MemorialLoader extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public final int kind;
   public final PhotoViewModel viewModel;

   public MemorialLoader(PhotoViewModel viewModel, Continuation completion, int kind) {
      super(3, completion);
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object collector, Object throwable, Object continuation) {
      Continuation completion = (Continuation)continuation;
      switch (this.kind) {
         case 0: {
            MemorialLoader loader = new MemorialLoader(this.viewModel, completion, 0);
            Unit unit = Unit.INSTANCE;
            loader.invokeSuspend(unit);
            return unit;
         }
         case 1: {
            MemorialLoader loader = new MemorialLoader(this.viewModel, completion, 1);
            Unit unit = Unit.INSTANCE;
            loader.invokeSuspend(unit);
            return unit;
         }
         default: {
            MemorialLoader loader = new MemorialLoader(this.viewModel, completion, 2);
            Unit unit = Unit.INSTANCE;
            loader.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      PhotoViewModel viewModel = this.viewModel;
      switch (this.kind) {
         case 0: {
            ResultChecks.throwOnFailure(result);
            StateFlowImpl state = viewModel._state;
            Object current;
            // If another writer changes the state between getValue and compareAndSet, the swap
            // fails and the loop rebuilds the copy from the newer value.
            while (!state.compareAndSet(current = state.getValue(),
                  MemorialDetailUiState.copy((MemorialDetailUiState)current, null, null, null, null, false, false, false, null, null, null, null,
                  null, false, 0, false, "Could not load this memorial.", null, 98286))) {}
            return unit;
         }
         case 1: {
            ResultChecks.throwOnFailure(result);
            StateFlowImpl state = viewModel._state;
            Object current;
            EmptyList empty;
            while (!state.compareAndSet(current = state.getValue(),
                  MemorialDetailUiState.copy((MemorialDetailUiState)current, null, empty = EmptyList.INSTANCE, empty, null, false, false, false, null, null, null,
                  null, null, false, 0, false, "Could not load memorial media.", null, 98297))) {}
            return unit;
         }
         default: {
            ResultChecks.throwOnFailure(result);
            StateFlowImpl state = viewModel._state;
            Object current;
            while (!state.compareAndSet(current = state.getValue(),
                  MemorialDetailUiState.copy((MemorialDetailUiState)current, null, null, null, EmptyList.INSTANCE, false, false, false, null, null, null,
                  null, null, false, 0, false, "Could not load tributes.", null, 98295))) {}
            return unit;
         }
      }
   }
}
