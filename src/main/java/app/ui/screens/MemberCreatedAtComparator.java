/*
 * Orders Member objects by getCreatedAt, giving compareValues the second element's value first; an
 * element that is not a Member fails the cast.
 */
package app.ui.screens;

import com.valtetro.app.core.model.Member;
import java.util.Comparator;
import comparison.ComparisonUtils;

public final class MemberCreatedAtComparator implements Comparator {
   // Sorts by creation date in descending order.
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonUtils.compareValues(((Member)second).getCreatedAt(), ((Member)first).getCreatedAt());
   }
}
