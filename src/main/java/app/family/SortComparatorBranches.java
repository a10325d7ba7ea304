package app.family;

import com.valtetro.app.core.model.Member;

import app.ui.screens.MemberOrderComparator;
import app.ui.screens.RemembranceComparator;
import app.ui.screens.RemembranceEntry;
import comparison.ComparisonUtils;

/**
 * SortComparator's kinds 6 and 9, split off when its kinds 0, 3-5, 7 and 8 joined the build: they
 * wait for app.ui.screens.MemberOrderComparator and RemembranceComparator (in no file; nothing
 * shows their order) and nothing builds either kind.
 */
final class SortComparatorBranches {
   private SortComparatorBranches() {
   }

   static int compareWaiting(SortComparator comparator, Object o1, Object o2) {
      int result;
      switch (comparator.kind) {
         case 6:
            result = ((MemberOrderComparator)comparator.delegate).compare(o1, o2);
            if (result == 0) {
               result = ComparisonUtils.compareValues(((Member)o1).getFullName(), ((Member)o2).getFullName());
            }
            return result;
         case 9:
            result = ((RemembranceComparator)comparator.delegate).compare(o1, o2);
            if (result == 0) {
               result = ComparisonUtils.compareValues(((RemembranceEntry)o1).getMember().getFullName(), ((RemembranceEntry)o2).getMember().getFullName());
            }
            return result;
         default:
            return 0;
      }
   }
}
