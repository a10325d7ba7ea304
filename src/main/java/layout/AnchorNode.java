/*
 * Node that reports the shared BranchChatKeyFn key for traversal and carries an anchor callback.
 */
package layout;

import app.ui.CallbackAdapter;

import nodes.MemorialMediaKeyFn;

import ui.Node;

public final class AnchorNode extends Node implements MemorialMediaKeyFn {
   public CallbackAdapter anchor;

   @Override
   public final Object traverseKey() {
      return BranchChatKeyFn.key;
   }
}
