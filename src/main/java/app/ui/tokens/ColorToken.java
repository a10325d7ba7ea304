/*
 * Declares nine shared ColorToken constants, each created once when the class initializes and each
 * built with the same argument 7.
 */
package app.ui.tokens;

public final class ColorToken extends BaseToken {

    public static final ColorToken PRIMARY = new ColorToken(7);
    public static final ColorToken SECONDARY = new ColorToken(7);
    public static final ColorToken TERTIARY = new ColorToken(7);
    public static final ColorToken SURFACE = new ColorToken(7);
    public static final ColorToken BACKGROUND = new ColorToken(7);
    public static final ColorToken ERROR = new ColorToken(7);
    public static final ColorToken ON_PRIMARY = new ColorToken(7);
    public static final ColorToken ON_SURFACE = new ColorToken(7);
    public static final ColorToken OUTLINE = new ColorToken(7);

    /**
     * The constructor is public, so tokens beyond these constants can be made with any id.
     */
    public ColorToken(int id) {
        super(id);
    }
}
