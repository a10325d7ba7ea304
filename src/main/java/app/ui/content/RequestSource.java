/*
 * Supplies a color scheme, plus a text layout and a long measured size looked up per MeasureKey.
 */
package app.ui.content;

import layout.MeasureKey;
import measure.TextLayout;
import theme.ColorScheme;

public interface RequestSource {
    ColorScheme getColorScheme();
    TextLayout getTextLayout(MeasureKey key);
    long getMeasuredSize(MeasureKey key);
}
