package app.ui.screens;

import com.valtetro.app.core.model.Member;
import java.util.Comparator;
import util.ComparisonUtils;

public final class MemberFullNameComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      // Orders members by full name, comparing first against second.
      return ComparisonUtils.compareValues(((Member)first).getFullName(), ((Member)second).getFullName());
   }
}
