/*
 * Builds, once at class initialization, a table that maps PriorityFilter ordinals to the numbers 1
 * to 4 used as switch cases.
 */
package app.ui.screens;

public abstract class PriorityFilterSwitchMap {
    // Maps each PriorityFilter ordinal to its switch case number.
    public static final int[] $SwitchMap$app$ui$screens$PriorityFilter;

    static {
        // The array is sized by the enum, so any constant other than the four listed keeps 0; a
        // listed name the enum lacks throws NoSuchFieldError, which is caught so the other entries
        // are still filled.
        int[] iArr = new int[PriorityFilter.values().length];
        try {
            iArr[PriorityFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PriorityFilter.URGENT.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[PriorityFilter.IMPORTANT.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[PriorityFilter.NORMAL.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        $SwitchMap$app$ui$screens$PriorityFilter = iArr;
    }
}
