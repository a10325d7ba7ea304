/*
 * Creates four ComposableLambda wrappers over MemberProfilePlaceholder variants 0 through 3 when
 * the class is first loaded. They are kept in static final fields, so the same instances are
 * shared by everything that reads them.
 */
package app.ui.screens;

import app.lambda.ComposableLambda;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /** The member profile's empty parents, spouses and children (MemberProfileContent), and its bottom spacer. */
    public static final ComposableLambda emptyParents = new ComposableLambda(1553010120, new MemberProfilePlaceholder(0), false);
    public static final ComposableLambda emptySpouses = new ComposableLambda(-1250781371, new MemberProfilePlaceholder(1), false);
    public static final ComposableLambda emptyChildren = new ComposableLambda(-1062342306, new MemberProfilePlaceholder(2), false);
    public static final ComposableLambda bottomSpacer = new ComposableLambda(1937291543, new MemberProfilePlaceholder(3), false);
}
