/*
 * Compares two objects in one of four modes chosen by kind, with delegate supplying the ordering:
 * an int extractor, a list of sort keys, a comparator with a date tie-break, or another
 * SortComparator with a rank tie-break. In every mode, the second criterion is consulted only when
 * the first returns zero. The list constructor rejects a key list that contains no ORDERING key,
 * so mode 2 always compares the ordering at some point unless an earlier key already separates the
 * two entries.
 */
package app.family;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import comparison.ComparisonUtils;
import dates.ChronoValue;
import documents.CharSetFactory;
import documents.EvalContext;
import documents.KeyKind;
import extractors.IntKeyExtractor;
import id.StringUtils;
import queries.SortKey;
import ranking.RankedEntry;
import values.CharSet;

// Library branches of SortComparator, moved out of the build verbatim: Firestore's QueryComparator
// internals (cases 1, 2, 10, the default, and the List and Comparator constructors).
public final class SortComparator implements Comparator {
   public final int kind;
   public final Object delegate;

   public SortComparator(Comparator fallback) {
      this.kind = 10;
      this.delegate = fallback;
   }

   public SortComparator(List sortKeys) {
      this.kind = 2;
      // At least one of the sort keys has to order by the key path.
      boolean hasKeyOrdering = false;
      Iterator iterator = sortKeys.iterator();
      while (iterator.hasNext()) {
         SortKey key = (SortKey)iterator.next();
         // Once an ORDERING key is found, the OR skips the equals test for later keys, but the
         // loop still walks the whole list.
         hasKeyOrdering = hasKeyOrdering || key.type.equals(KeyKind.ORDERING);
      }
      if (!hasKeyOrdering) {
         throw new IllegalArgumentException("QueryComparator needs to have a key ordering");
      }
      this.delegate = sortKeys;
   }

   @Override
   public final int compare(Object o1, Object o2) {
      int result;
      switch (this.kind) {
         case 1: {
            IntKeyExtractor extractor = (IntKeyExtractor)this.delegate;
            // The difference of the extracted ints gives the order. For example, 3 and 5 give -2,
            // so o1 sorts first. Equal ints fall back to class names, so objects of different
            // types still get a fixed order.
            result = extractor.extract(o1) - extractor.extract(o2);
            if (result == 0) {
               result = o1.getClass().getName().compareTo(o2.getClass().getName());
            }
            return result;
         }
         case 2: {
            EvalContext firstGroup = (EvalContext)o1;
            EvalContext secondGroup = (EvalContext)o2;
            for (SortKey key : (List<SortKey>)this.delegate) {
               int weight = key.weight;
               KeyKind type = key.type;
               if (type.equals(KeyKind.ORDERING)) {
                  int sign = StringUtils.sign(weight);
                  result = firstGroup.ordering.compare(secondGroup.ordering) * sign;
               } else {
                  CharSet cs1 = firstGroup.charSets.charSetFor(type);
                  CharSet cs2 = secondGroup.charSets.charSetFor(type);
                  result = StringUtils.sign(weight) * CharSetFactory.compare(cs1, cs2);
               }

               // The first key that separates the two entries decides the result. Later keys only
               // break ties, and 0 is returned when every key ties.
               if (result != 0) {
                  return result;
               }
            }
            return 0;
         }
         case 10:
            result = ((Comparator)this.delegate).compare(o1, o2);
            // Entries the wrapped comparator considers equal are ordered by their dates.
            if (result == 0) {
               ChronoValue firstDate = ((RankedEntry)o1).date;
               ChronoValue secondDate = ((RankedEntry)o2).date;
               result = ChronoValue.COMPARATOR.compare(firstDate, secondDate);
            }
            return result;
         default:
            result = ((SortComparator)this.delegate).compare(o1, o2);
            if (result == 0) {
               result = ComparisonUtils.compareValues(((RankedEntry)o1).rank, ((RankedEntry)o2).rank);
            }
            return result;
      }
   }
}
