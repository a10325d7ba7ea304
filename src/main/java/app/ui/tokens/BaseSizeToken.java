/*
 * Abstract nc.a0_2 subclass that only forwards its int argument to the superclass constructor.
 */
package app.ui.tokens;

import nc.a0_2;

public abstract class BaseSizeToken extends a0_2 {

    public BaseSizeToken(int dp) {
        super(dp);
    }
}
