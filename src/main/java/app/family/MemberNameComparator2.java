/*
 * Orders Member objects by getFullName through ComparisonUtils.compareValues; FamilyStateCollector
 * uses it to sort members before filtering candidates.
 */
package app.family;

import com.valtetro.app.core.model.Member;

import java.util.Comparator;

import comparison.ComparisonUtils;

public final class MemberNameComparator2 implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return ComparisonUtils.compareValues(((Member)a).getFullName(), ((Member)b).getFullName());
   }
}
