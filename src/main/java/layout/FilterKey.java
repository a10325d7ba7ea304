/*
 * Modifier element holding one MemberRepository filter. create wraps the filter in a new
 * PopupNode, and update swaps it into an existing one. Equality compares the filter by identity,
 * and the hash is the filter's own hash.
 */
package layout;

import menus.MemberRepository;

import nodes.UploadUiState;

import ui.Node;

final class FilterKey extends UploadUiState {
   public final MemberRepository filter;

   public FilterKey(MemberRepository filter) {
      this.filter = filter;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         boolean same;
         if(other instanceof FilterKey && this.filter == ((FilterKey)other).filter) {
            same = true;
         } else {
            same = false;
         }

         return same;
      }
   }

   @Override
   public final int hashCode() {
      return this.filter.hashCode();
   }

   @Override
   public final Node create() {
      return new PopupNode(this.filter);
   }

   @Override
   public final void update(Node node) {
      PopupNode popupNode = (PopupNode)node;
      // Only the filter changes. The state and delegate set up by the PopupNode constructor are
      // kept.
      popupNode.modifier = this.filter;
   }
}
