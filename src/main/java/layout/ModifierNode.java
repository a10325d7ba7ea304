/*
 * Composite node that only holds the ComposeLambda assigned by LayoutKey.
 */
package layout;

import nodes.CompositeNode;
import nodes.NodeCapability;

import app.cel.functions.ComposeLambda;

public final class ModifierNode extends CompositeNode implements NodeCapability {
   public ComposeLambda modifier;
}
