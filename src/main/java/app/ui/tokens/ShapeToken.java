/*
 * Declares two shared ShapeToken constants, each built with argument 7, which goes straight to
 * nc.a0_2.
 */
package app.ui.tokens;

import nc.a0_2;

public final class ShapeToken extends a0_2 {

    public static final ShapeToken ROUNDED = new ShapeToken(7);
    public static final ShapeToken SQUARE = new ShapeToken(7);

    public ShapeToken(int id) {
        super(id);
    }
}
