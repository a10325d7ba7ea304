/*
 * Paints an icon inside a composition at the fixed Sizes.ICON size. paintIcon loads an Icon into a
 * Drawable using the Context from Locals.CONTEXT and hands it to paintDrawable. paintDrawable
 * attaches a remembered draw callback to an empty box. Both methods follow the same order: open a
 * restart group, merge the caller's changed flags with the composer's own change check, then
 * either run the body or skip to the group end. They then close the group and, when a scope comes
 * back, store in it a callback that carries the same arguments.
 */
package app.request;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import dimens.Sizes;

import draw.DrawModifiers;

import drawing.DrawLambda;

import functions.ValueCallback;

import layout.BoxLayouts;
import layout.Sizing;

import platform.Locals;

import app.cel.functions.Composer;
import runtime.ComposerConstants;
import runtime.RestartLambda;
import runtime.RestartScope;

import ui.ModifierRoot;
import ui.UiModifier;

public final class IconPainter {

    /**
     * The class has no instance fields, so one shared instance serves every caller.
     */
    public static final IconPainter INSTANCE = new IconPainter();

    public final void paintDrawable(Drawable drawable, Composer composer, int changed) {
        composer.startRestartGroup(257732500);
        // Value 4 marks the drawable as a different instance and 2 as the same one. With changed =
        // 0 and an unchanged drawable, dirty is 2, so the second argument to shouldExecute is
        // false and the composer may skip.
        int dirty = (composer.changedInstance(drawable) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            UiModifier sized = Sizing.size(ModifierRoot.EMPTY, Sizes.ICON);
            boolean drawableChanged = composer.changedInstance(drawable);
            Object remembered = composer.rememberedValue();
            // The DrawLambda is rebuilt only on the first pass or for a new drawable instance, so
            // redraws with the same drawable reuse the remembered callback.
            if (drawableChanged || remembered == ComposerConstants.EMPTY) {
                remembered = new DrawLambda(drawable, 23);
                composer.updateRememberedValue(remembered);
            }
            // The remembered callback is attached with drawBehind to the sized modifier, and the
            // box is given no other content.
            BoxLayouts.box(DrawModifiers.drawBehind(sized, (ValueCallback) remembered), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup runs after both the execute path and the skip path, which balances the
        // startRestartGroup call above.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(this, changed, 8, drawable);
        }
    }

    public final void paintIcon(Icon icon, Composer composer, int changed) {
        composer.startRestartGroup(2116504409);
        int dirty = (composer.changedInstance(icon) ? 4 : 2) | changed;
        RestartScope scope;
        IconPainterLambda restart;
        // Mask 0x13 keeps bits 0, 1 and 4, and the test is false only for 18, when bits 1 and 4
        // are set and bit 0 is clear. With changed = 0, dirty is 2 or 4, which masks to 2 or 0, so
        // the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(Locals.CONTEXT);
            // The non-short-circuit | makes both changed calls run on every pass, even when the
            // first one already reports a change.
            boolean inputsChanged = composer.changed(icon) | composer.changed(context);
            Object remembered = composer.rememberedValue();
            if (inputsChanged || remembered == ComposerConstants.EMPTY) {
                // loadDrawable runs only on the first pass or when the icon or the context
                // changed. Its result, including null, is what gets remembered.
                remembered = icon.loadDrawable(context);
                composer.updateRememberedValue(remembered);
            }
            Drawable drawable = (Drawable) remembered;
            // Nothing is drawn when the icon cannot be loaded.
            if (drawable == null) {
                // Even this early return closes the group and installs a variant 0 restart
                // callback before leaving.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new IconPainterLambda(this, icon, changed, 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            paintDrawable(drawable, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Variant 1 tags the callback installed after a normal pass or a skip.
        restart = new IconPainterLambda(this, icon, changed, 1);
        scope.block = restart;
    }
}
