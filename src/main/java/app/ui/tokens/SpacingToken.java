/*
 * Single shared SpacingToken built with argument 7 over nc.a0_2.
 */
package app.ui.tokens;

import nc.a0_2;

public final class SpacingToken extends a0_2 {

    public static final SpacingToken INSTANCE = new SpacingToken(7);

    public SpacingToken(int dp) {
        super(dp);
    }
}
