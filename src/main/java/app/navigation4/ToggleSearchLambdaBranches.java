package app.navigation4;

import app.heritage.FamilyScreens;

import androidx.compose.runtime.MutableState;

/**
 * ToggleSearchLambda's variant 1 (FamilyScreens.addSearchTerm, in no file), split off when its default variant
 * (the add-child route's "Add another parent") joined the build.
 */
final class ToggleSearchLambdaBranches {
    static Object invoke(final ToggleSearchLambda self) {
        MutableState mutableState = self.secondState;
        MutableState mutableState2 = self.firstState;
        switch (self.variant) {
            case 1:
                FamilyScreens.addSearchTerm(mutableState2, mutableState);
                return rd.a0_2.a;
            default:
                return rd.a0_2.a;
        }
    }
}
