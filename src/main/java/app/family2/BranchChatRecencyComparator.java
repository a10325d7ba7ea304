/*
 * Comparator over BranchChat items; g8.g_2.o gets the second item's lastMessageAt before the
 * first's, so the argument order is reversed.
 */
package app.family2;

import com.valtetro.app.core.model.BranchChat;

import java.util.Comparator;

public final class BranchChatRecencyComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return g8.g_2.o(
            ((BranchChat) obj2).getLastMessageAt(),
            ((BranchChat) obj).getLastMessageAt()
        );
    }
}
