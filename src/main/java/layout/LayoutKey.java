/*
 * Modifier element wrapping a ComposeLambda. create builds a ModifierNode that holds the lambda
 * and delegates to a new AnchorNode. update only replaces the lambda on the existing node.
 * Equality compares the lambda by identity.
 */
package layout;

import app.ui.CallbackAdapter;

import nodes.UploadUiState;

import app.cel.functions.ComposeLambda;

import ui.Node;

final class LayoutKey extends UploadUiState {
   public final ComposeLambda modifier;

   public LayoutKey(ComposeLambda modifier) {
      this.modifier = modifier;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         boolean same;
         if(other instanceof LayoutKey && this.modifier == ((LayoutKey)other).modifier) {
            same = true;
         } else {
            same = false;
         }

         return same;
      }
   }

   @Override
   public final int hashCode() {
      return this.modifier.hashCode();
   }

   @Override
   public final Node create() {
      ModifierNode modifierNode = new ModifierNode();
      modifierNode.modifier = this.modifier;
      // The anchor child's callback is an adapter constructed over the parent ModifierNode.
      CallbackAdapter callback = new CallbackAdapter(modifierNode, 26);
      AnchorNode anchorNode = new AnchorNode();
      anchorNode.anchor = callback;
      modifierNode.delegate(anchorNode);
      return modifierNode;
   }

   @Override
   public final void update(Node node) {
      ModifierNode modifierNode = (ModifierNode)node;
      // The AnchorNode delegate created in create stays in place; only the lambda is swapped.
      modifierNode.modifier = this.modifier;
   }
}
