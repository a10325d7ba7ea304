/*
 * Captures the arguments for one of two memorial composables and renders it when invoked with a
 * b1.k0_2 composer and an Integer. The String-pair constructor sets tag 0 and leads to
 * StatisticCard; the MemorialMedia constructor sets tag 1 and leads to SlideshowItem. Each branch
 * casts the shared Object fields back, and each constructor pairs its tag with matching field
 * types.
 */
package app.ui.screens;

import com.valtetro.app.data.model.MemorialMedia;

public final class MemorialMediaLambda implements ge.e_2 {
    /**
     * Fixed by the constructor used; invoke treats any value but 0 as a slideshow item.
     */
    public final int tag;
    // A String for the statistic card, a MemorialMedia for the slideshow item.
    public final Object $content;
    public final int $index;
    public final boolean $isSelected;
    public final ge.a_2 $onClick;
    // A String for the statistic card, a second callback for the slideshow item.
    public final Object $secondary;
    public final int $$changed;

    public MemorialMediaLambda(MemorialMedia memorialMedia, int i, boolean z, ge.a_2 onClick, ge.a_2 secondary, int i2) {
        this.tag = 1;
        this.$content = memorialMedia;
        this.$index = i;
        this.$isSelected = z;
        this.$onClick = onClick;
        this.$secondary = secondary;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.tag) {
            case 0:
                {
                    String content = (String) this.$content;
                    String title = (String) this.$secondary;
                    b1.k0_2 composer = (b1.k0_2) o;
                    ((Integer) o1).getClass();
                    // Both branches OR 1 into the stored flags before b1.s_2.G.
                    int flags = b1.s_2.G(this.$$changed | 1);
                    MemorialComposablesKt.StatisticCard(content, title, this.$index, this.$isSelected, this.$onClick, composer, flags);
                    break;
                }
            default:
                {
                    MemorialMedia media = (MemorialMedia) this.$content;
                    ge.a_2 secondary = (ge.a_2) this.$secondary;
                    b1.k0_2 composer = (b1.k0_2) o;
                    ((Integer) o1).intValue();
                    int flags = b1.s_2.G(this.$$changed | 1);
                    // The slideshow gets the index and selection before the two callbacks, with
                    // the second callback taken from the shared field.
                    MemorialComposablesKt.SlideshowItem(media, this.$index, this.$isSelected, this.$onClick, secondary, composer, flags);
                    break;
                }
        }
        return rd.a0_2.a;
    }

    public MemorialMediaLambda(String str, String str2, int i, boolean z, ge.a_2 onClick, int i2) {
        this.tag = 0;
        this.$content = str;
        this.$secondary = str2;
        this.$index = i;
        this.$isSelected = z;
        this.$onClick = onClick;
        this.$$changed = i2;
    }
}
