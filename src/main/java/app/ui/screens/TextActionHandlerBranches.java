package app.ui.screens;

import app.heritage.AppUiUtils;
import kotlin.Unit;

/**
 * TextActionHandler's kinds other than 0, split off when kind 0 (the restart of MemberComponentsKt.BranchTopBar, the
 * branch explorer's top bar) joined the build: they re-run AppUiUtils.TitleActionRow(text, onClick), in no file,
 * which no screen of the tree draws.
 */
final class TextActionHandlerBranches {
    private TextActionHandlerBranches() {
    }

    static Object invokeWaiting(TextActionHandler handler, Object obj, Object obj2) {
        int changed;
        switch (handler.$r8$classId) {
            default:
                changed = b1.s_2.G(handler.$$changed | 1);
                AppUiUtils.TitleActionRow(handler.text, handler.onClick, (b1.k0_2) obj, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
