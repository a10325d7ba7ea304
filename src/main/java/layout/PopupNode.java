/*
 * Node that records the coordinator it was last positioned with, which ContextMenuState uses to
 * compute menu positions. It holds the filter set by FilterKey and delegates to a node built from
 * a callback over itself.
 */
package layout;

import dispatch.DocumentRepository;

import menus.MemberRepository;

import nodes.CompositeNode;
import nodes.Coordinator;
import nodes.NodeCapability;
import nodes.PositionAwareNode;

import positioning.AnnouncementKeyFn;

import app.cel.functions.ComposerEmptyValue;
import runtime.MutableValue;

public final class PopupNode extends CompositeNode implements NodeCapability, PositionAwareNode {
   public MemberRepository modifier;
   public final MutableValue state;

   public PopupNode(MemberRepository modifier) {
      this.modifier = modifier;
      // Starts null, which ContextMenuState treats as not yet placed.
      this.state = new MutableValue(null, ComposerEmptyValue.instance);
      DocumentRepository callback = new DocumentRepository(this, 1);
      this.delegate(AnnouncementKeyFn.create(callback));
   }

   @Override
   public final void onPositioned(Coordinator coordinator) {
      // Each positioning overwrites the stored coordinator.
      this.state.setValue(coordinator);
   }
}
