/*
 * Holds three ints and a payload and, by variant, draws selection tabs or an avatar letter. Each
 * constructor fixes the variant from its parameter shape: the one with a trailing extra int gives
 * 0, (int, callback, int, int) gives 1, and the String one gives 2. Variant 0 hands everything to
 * SelectionTabs. Variant 1 draws two tabs itself, with the first int as the selected index. Any
 * other variant passes the String payload to FamilyScreens.AvatarLetter.
 */
package app.ui.screens;

import app.heritage.FamilyScreens;

public final class CertificateContentLambda implements ge.e_2 {
    public final int variant;
    public final int first;
    public final int second;
    public final int third;
    public final Object payload;

    /**
     * The trailing int is not stored, and this constructor always yields variant 0.
     */
    public CertificateContentLambda(int first, int second, int third, ge.c_2 payload, int i) {
        variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            case 0:
                {
                    ge.c_2 onSelect = (ge.c_2) this.payload;
                    b1.k0_2 composer = (b1.k0_2) o;
                    ((Integer) o1).getClass();
                    // The second invoke argument is only cast to Integer, so a non-Integer throws
                    // ClassCastException. Its value is not used; the last SelectionTabs argument
                    // comes from G(3073) instead.
                    int i = b1.s_2.G(3073);
                    SelectionTabsKt.SelectionTabs(this.first, second, third, onSelect, composer, i);
                    return rd.a0_2.a;
                }
            case 1:
                {
                    ge.c_2 onSelect = (ge.c_2) this.payload;
                    b1.k0_2 composer = (b1.k0_2) o;
                    int intValue = (Integer) o1;
                    if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
                        // Two tabs; the first index selects the active one.
                        int selected;
                        // first == 0 marks the first tab selected, and further down first == 1
                        // marks the second. Any other index, such as 2, leaves both tabs
                        // unselected.
                        boolean firstSelected = (selected = this.first) == 0;
                        boolean changed = composer.f(onSelect);
                        Object remembered = composer.N();
                        b1.f_2 empty = b1.m_2.a;
                        // A new y0.x2_2 is built and handed to j0 only when f reports true for
                        // onSelect or N returns b1.m_2.a. Otherwise the object N returned is
                        // reused as the tab's callback. The tags 9 and 10 give the two tabs
                        // different y0.x2_2 objects over the same onSelect.
                        if (changed || remembered == empty) {
                            remembered = new y0.x2_2(9, onSelect);
                            composer.j0(remembered);
                        }
                        // second labels the first tab and third labels the second, each through
                        // TabLabel with its own tab index.
                        y0.n9_2.b(firstSelected, (ge.a_2) remembered, null, false, l1.l_2.d(-1090824694, new TabLabel(second, 0), composer), null, 0L, 0L,
                                composer, 24576, 492);
                        boolean secondSelected = selected == 1;
                        boolean changed2 = composer.f(onSelect);
                        Object remembered2 = composer.N();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new y0.x2_2(10, onSelect);
                            composer.j0(remembered2);
                        }
                        y0.n9_2.b(secondSelected, (ge.a_2) remembered2, null, false, l1.l_2.d(1958059265, new TabLabel(third, 1), composer), null, 0L, 0L,
                                composer, 24576, 492);
                    } else {
                        composer.T();
                    }
                    return rd.a0_2.a;
                }
            default:
                {
                    String text = (String) this.payload;
                    b1.k0_2 composer = (b1.k0_2) o;
                    ((Integer) o1).getClass();
                    // The packed int is second with its lowest bit set: second 4 gives G(5).
                    // Variant 2 is only set by the String constructor, so the payload cast to
                    // String holds here.
                    int i = b1.s_2.G(second | 1);
                    FamilyScreens.AvatarLetter(this.first, i, third, composer, text);
                    return rd.a0_2.a;
                }
        }
    }

    /**
     * Always variant 1; first is the index of the selected tab.
     */
    public CertificateContentLambda(int first, ge.c_2 payload, int second, int third) {
        variant = 1;
        this.first = first;
        this.payload = payload;
        this.second = second;
        this.third = third;
    }

    /**
     * Always variant 2; the payload is the text passed to AvatarLetter.
     */
    public CertificateContentLambda(String payload, int first, int second, int third) {
        variant = 2;
        this.payload = payload;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
