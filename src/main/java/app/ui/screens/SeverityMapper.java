/*
 * Sets WARNING, ERROR and OK to 1, 2 and 3 at their StatusLevel ordinals, once per class load, in
 * an array sized to values(). Any other constant maps to 0, and a NoSuchFieldError skips only its
 * own slot.
 */
package app.ui.screens;

// Maps StatusLevel ordinals to the case indices used by switch statements.
public abstract class SeverityMapper {
    public static final int[] $SwitchMap$app$ui$screens$StatusLevel;

    static {
        int[] is = new int[StatusLevel.values().length];
        try {
            is[StatusLevel.WARNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[StatusLevel.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[StatusLevel.OK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$screens$StatusLevel = is;
    }
}
