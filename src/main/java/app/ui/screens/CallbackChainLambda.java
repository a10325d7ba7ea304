/*
 * Chains a focus release with a follow-up action: invoke releases the held focus target when there
 * is one, then runs the second callback and returns Unit.
 */
package app.ui.screens;

import callbacks.ActionCallback;
import focus.FocusRequestTarget;
import focus.FocusState;
import kotlin.Unit;

public final class CallbackChainLambda implements ActionCallback {
   public final int kind;
   public final FocusState first;
   public final ActionCallback second;

   public CallbackChainLambda(FocusState first, ActionCallback second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Unit invoke() {
      int kind = this.kind;
      FocusState focusState;
      // Every kind value takes the same steps. first may be null, but a non-null value that is not
      // a FocusRequestTarget fails the cast, and second must be non-null.
      switch(kind) {
      case 0:
         focusState = this.first;
         if (focusState != null) {
            ((FocusRequestTarget)focusState).release();
         }

         this.second.invoke();
         break;
      default:
         focusState = this.first;
         if (focusState != null) {
            ((FocusRequestTarget)focusState).release();
         }

         this.second.invoke();
      }

      return Unit.INSTANCE;
   }
}
