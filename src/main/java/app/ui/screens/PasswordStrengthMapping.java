/*
 * Builds a lookup from PasswordStrength ordinals to case numbers 1 through 6, in the order
 * TOO_SHORT, WEAK, FAIR, STRONG, VERY_STRONG, EMPTY. Each store is guarded, so a constant missing
 * at run time leaves its slot at 0, as does any constant not listed.
 */
package app.ui.screens;

import auth.PasswordStrength;

public abstract class PasswordStrengthMapping {
    public static final int[] $SwitchMap$auth$PasswordStrength;

    static {
        int[] is = new int[PasswordStrength.values().length];
        try {
            is[PasswordStrength.TOO_SHORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PasswordStrength.WEAK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PasswordStrength.FAIR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PasswordStrength.STRONG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[PasswordStrength.VERY_STRONG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[PasswordStrength.EMPTY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$auth$PasswordStrength = is;
    }
}
