/*
 * Restart callback for IconPainter.paintIcon: it holds the painter and the icon, and when invoked
 * with a composer it calls paintIcon again with them and returns Unit.INSTANCE.
 */
package app.request;

import android.graphics.drawable.Icon;

import base.Unit;

import functions.BinaryCallback;

import app.cel.functions.Composer;
import runtime.Updaters;

public final class IconPainterLambda implements BinaryCallback {

    /**
     * Set to 0 or 1 by paintIcon.
     */
    public final int variant;

    public final IconPainter painter;

    public final Icon icon;

    public IconPainterLambda(IconPainter painter, Icon icon, int changed, int variant) {
        this.variant = variant;
        this.painter = painter;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Both cases call paintIcon the same way, passing flags from Updaters.changedFlags(49).
        switch (this.variant) {
            case 0:
                {
                    int flags = Updaters.changedFlags(49);
                    painter.paintIcon(this.icon, composer, flags);
                    break;
                }
            default:
                {
                    int flags = Updaters.changedFlags(49);
                    painter.paintIcon(this.icon, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
