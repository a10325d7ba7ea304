/*
 * Request source tied to a PopupNode and an anchor id. Handlers are collected by traversing from
 * that node. The position and bounds are computed against the coordinator that the node last
 * reported when it was placed.
 */
package layout;

import coordinates.Placement;

import diagnostics.Checks;

import exceptions.NoBranchException;

import geometry.Bounds;

import app.heritage.TreeScreenComposablesKt;

import items.ItemList;

import app.ui.content.RequestSource;

public final class ContextMenuState implements RequestSource {
   public final long anchorId;
   public final PopupNode node;

   public ContextMenuState(PopupNode node, long anchorId) {
      this.node = node;
      this.anchorId = anchorId;
   }

   @Override
   public final ItemList getColorScheme() {
      return NodeFactory.collectHandlers(this.node);
   }

   @Override
   public final Bounds getTextLayout(Placement coordinates) {
      // The bounds are derived from getMeasuredSize, so they fail in the same way before the
      // anchor is placed.
      return TreeScreenComposablesKt.toRect(this.getMeasuredSize(coordinates), 0L);
   }

   @Override
   public final long getMeasuredSize(Placement coordinates) {
      Placement anchor = (Placement)this.node.state.getValue();
      long position;
      // The state stays null until PopupNode.onPositioned stores a coordinator. Asking earlier is
      // reported through Checks.fail and ends in an exception.
      if(anchor != null) {
         position = coordinates.positionOf(anchor, this.anchorId);
      } else {
         Checks.fail("Tried to open context menu before the anchor was placed.");
         throw new NoBranchException();
      }

      return position;
   }
}
