/*
 * Function2 taking a composer and an Integer that calls one of two screen functions with six
 * captured values. Selector 0 reads them as three strings, a title string, a Map and a Function2
 * for NotificationSettingsContent.NotificationToggleRow. Any other selector reads an AuthUiState,
 * a ge.h_2 and four Function0 values for FamilyScreens.CreateFamilyScreen.
 */
package app.ui.screens;

import app.family.AuthUiState;
import app.heritage.FamilyScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.Map;

public final class FormSubmitLambda implements Function2 {
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final kotlin.Function sixth;

    /**
     * i2 becomes selector, which decides at invoke time how the six values are cast; the
     * constructor checks none of their types.
     */
    public FormSubmitLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, kotlin.Function function, int i, int i2) {
        this.selector = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value of the wrong type for the chosen selector fails with ClassCastException here,
        // not when the lambda is built; obj2 must also be an Integer.
        switch (this.selector) {
            case 0: {
                String p1 = (String) this.first;
                String p2 = (String) this.second;
                String p3 = (String) this.third;
                String title = (String) this.fourth;
                Map description = (Map) this.fifth;
                Function2 onToggle = (Function2) this.sixth;
                b1.k0_2 composer = (b1.k0_2) obj;
                ((Integer) obj2).intValue();
                NotificationSettingsContent.NotificationToggleRow(p1, p2, p3, title, description, onToggle, composer, b1.s_2.G(199687));
                break;
            }
            default: {
                AuthUiState state = (AuthUiState) this.first;
                ge.h_2 content = (ge.h_2) this.second;
                Function0 description2 = (Function0) this.third;
                Function0 f = (Function0) this.fourth;
                Function0 g = (Function0) this.fifth;
                Function0 h = (Function0) this.sixth;
                b1.k0_2 composer2 = (b1.k0_2) obj;
                ((Integer) obj2).intValue();
                FamilyScreens.CreateFamilyScreen(state, content, description2, f, g, h, composer2, b1.s_2.G(9));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
