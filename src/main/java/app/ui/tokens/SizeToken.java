/*
 * Declares four shared SizeToken constants through BaseSizeToken, each built with argument 7 when
 * the class initializes.
 */
package app.ui.tokens;

public final class SizeToken extends BaseSizeToken {

    public static final SizeToken SMALL = new SizeToken(7);
    public static final SizeToken MEDIUM = new SizeToken(7);
    public static final SizeToken LARGE = new SizeToken(7);
    public static final SizeToken XLARGE = new SizeToken(7);

    public SizeToken(int dp) {
        super(dp);
    }
}
