package app.ui.screens;

import app.family.AppStateViewModel;
import app.family.CreateProjectUiState;
import com.valtetro.app.core.model.StoryType;
import com.valtetro.app.data.model.ProjectCurrency;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.List;

/**
 * ListItemContentRenderer's kinds 3 (story type chip) and 4 (project currency option), split off when kind 1 (the
 * branch explorer node) joined the build (the search history row, the default, kind 0, the blood request card, and
 * kind 2, the event type option, joined later); they wait for what their compile-set.tsv line names.
 */
final class ListItemContentRendererBranches {
    static Object h(ListItemContentRenderer renderer, Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        switch (renderer.variant) {
            case 3:
                d0.d_2 lazyItemScope4 = (d0.d_2) obj;
                int iIntValue7 = ((Number) obj2).intValue();
                b1.k0_2 composer4 = (b1.k0_2) obj3;
                int iIntValue8 = ((Number) obj4).intValue();
                Function1 valueCallback = (Function1) renderer.state;
                if ((iIntValue8 & 6) == 0) {
                    iIntValue8 |= composer4.f(lazyItemScope4) ? 4 : 2;
                }
                if ((iIntValue8 & 48) == 0) {
                    iIntValue8 |= composer4.d(iIntValue7) ? 32 : 16;
                }
                if (composer4.Q(iIntValue8 & 1, (iIntValue8 & 147) != 146)) {
                    StoryType storyType = (StoryType) renderer.items.get(iIntValue7);
                    composer4.Z(1697547653);
                    // Variant 3: user holds the selected StoryType, which may be null. A null item
                    // maps to -1 below instead of calling ordinal().
                    boolean z3 = ((StoryType) renderer.user) == storyType;
                    boolean zF = composer4.f(valueCallback) | composer4.d(storyType == null ? -1 : storyType.ordinal());
                    Object objN4 = composer4.N();
                    if (zF || objN4 == b1.m_2.a) {
                        objN4 = new AppContextHolder(14, valueCallback, storyType);
                        composer4.j0(objN4);
                    }
                    y0.y0_2.e(z3, (Function0) objN4, l1.l_2.d(-793298439, new y0.v1_2(storyType, 7), composer4), null, false, null, null, null, null, composer4, 384, 4088);
                    composer4.p(false);
                } else {
                    composer4.T();
                }
                return Unit.INSTANCE;
            case 4:
                d0.d_2 lazyItemScope5 = (d0.d_2) obj;
                int iIntValue9 = ((Number) obj2).intValue();
                b1.k0_2 composer5 = (b1.k0_2) obj3;
                int iIntValue10 = ((Number) obj4).intValue();
                AppStateViewModel appStateViewModel = (AppStateViewModel) renderer.user;
                if ((iIntValue10 & 6) == 0) {
                    iIntValue10 |= composer5.f(lazyItemScope5) ? 4 : 2;
                }
                if ((iIntValue10 & 48) == 0) {
                    iIntValue10 |= composer5.d(iIntValue9) ? 32 : 16;
                }
                if (composer5.Q(iIntValue10 & 1, (iIntValue10 & 147) != 146)) {
                    ProjectCurrency projectCurrency = (ProjectCurrency) renderer.items.get(iIntValue9);
                    composer5.Z(2074358788);
                    // Variant 4: a currency is selected when it matches the CreateProjectUiState
                    // currency in state, and the view model comes from user.
                    boolean z4 = ((CreateProjectUiState) ((b1.h1_2) renderer.state).getValue()).currency == projectCurrency;
                    boolean zH4 = composer5.h(appStateViewModel) | composer5.d(projectCurrency.ordinal());
                    Object objN5 = composer5.N();
                    if (zH4 || objN5 == b1.m_2.a) {
                        objN5 = new AppContextHolder(15, appStateViewModel, projectCurrency);
                        composer5.j0(objN5);
                    }
                    y0.y0_2.e(z4, (Function0) objN5, l1.l_2.d(891321524, new y0.v1_2(projectCurrency, 8), composer5), null, false, null, null, null, null, composer5, 384, 4088);
                    composer5.p(false);
                } else {
                    composer5.T();
                }
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
