/*
 * Abstract nc.a0_2 subclass whose constructor only passes its int to the superclass.
 */
package app.ui.tokens;

import nc.a0_2;

public abstract class BaseToken extends a0_2 {

    public BaseToken(int id) {
        super(id);
    }
}
