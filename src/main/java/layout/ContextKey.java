/*
 * Modifier element built from a holder, a density, a layout direction and a callback. create
 * builds a PopupLayoutNode from these four values, and update moves an existing node onto a new
 * element's values. Equality and hashing use all four fields.
 */
package layout;

import dispatch.Callback;

import holders.AnimatedHolder;

import menus.DirectionSource;

import nodes.UploadUiState;

import runners.SuspendRunner;

import ui.Node;

final class ContextKey extends UploadUiState {
   public final SuspendRunner density;
   public final Callback callback;
   public final DirectionSource layoutDirection;
   public final AnimatedHolder modifier;

   public ContextKey(AnimatedHolder modifier, SuspendRunner density, DirectionSource layoutDirection, Callback callback) {
      this.modifier = modifier;
      this.density = density;
      this.layoutDirection = layoutDirection;
      this.callback = callback;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         boolean same;
         if(other instanceof ContextKey) {
            ContextKey key = (ContextKey)other;
            // This is a reference comparison, not equals(). Two keys match only when they hold the
            // very same four objects.
            if(this.modifier == key.modifier && this.density == key.density && this.layoutDirection == key.layoutDirection && this.callback == key.callback) {
               same = true;
               return same;
            }
         }

         same = false;
         return same;
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.modifier.hashCode();
      // The fields are combined with the usual 31 multiplier, in the order modifier, density,
      // layoutDirection, callback.
      return this.callback.hashCode() + (this.layoutDirection.hashCode() + (this.density.hashCode() + hash * 31) * 31) * 31;
   }

   @Override
   public final Node create() {
      DirectionSource layoutDirection = this.layoutDirection;
      Callback callback = this.callback;
      return new PopupLayoutNode(this.modifier, this.density, layoutDirection, callback);
   }

   @Override
   public final void update(Node node) {
      PopupLayoutNode popupNode = (PopupLayoutNode)node;
      // The old holder is unlinked first, so it no longer points at this node once the node
      // switches to the new holder.
      popupNode.modifier.node = null;
      AnimatedHolder holder = this.modifier;
      popupNode.modifier = holder;
      holder.node = popupNode;
      FamilyViewModel status;
      // The new holder's status mirrors whether the node is currently attached, the same values
      // that PopupLayoutNode.onAttach and onDetach set.
      if(popupNode.attached) {
         status = FamilyViewModel.Attached;
      } else {
         status = FamilyViewModel.Detached;
      }

      holder.status = status;
      popupNode.density = this.density;
      popupNode.layoutDirection = this.layoutDirection;
      popupNode.callback = this.callback;
   }
}
