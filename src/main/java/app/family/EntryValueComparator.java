/*
 * Compares two Map.Entry objects by their values, cast to Comparable, through
 * ComparisonUtils.compareValues; the keys never take part.
 */
package app.family;

import comparison.ComparisonUtils;

import java.util.Comparator;
import java.util.Map;

public final class EntryValueComparator implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return ComparisonUtils.compareValues((Comparable)((Map.Entry)a).getValue(), (Comparable)((Map.Entry)b).getValue());
   }
}
