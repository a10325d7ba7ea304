package app.family;

import com.valtetro.app.core.model.BranchChat;
import com.valtetro.app.core.model.Member;
import com.valtetro.app.data.model.MemorialMedia;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.family2.BloodGroupComparator;
import app.family2.BranchChatRecencyComparator;
import app.family2.MemorialMediaOrderComparator;
import app.ui.screens.BirthdayEntry;
import app.ui.screens.BirthDateComparator2;
import app.ui.screens.ChronoComparator;
import app.ui.screens.MemberOrderComparator;
import app.ui.screens.RemembranceComparator;
import app.ui.screens.RemembranceEntry;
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

/**
 * Comparator whose behaviour is picked by kind. Each kind expects its own delegate type and
 * element type, so a mismatch fails with ClassCastException at compare time.
 */
public final class SortComparator implements Comparator {
   public final int kind;
   public final Object delegate;

   public SortComparator(Object delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   /**
    * Kind 10 compares with the given comparator and breaks ties by the RankedEntry date, so
    * elements must be RankedEntry.
    */
   public SortComparator(Comparator fallback) {
      this.kind = 10;
      this.delegate = fallback;
   }

   /**
    * Kind 2 compares EvalContext values one key at a time, in list order. An empty list is
    * rejected below because it has no ordering key.
    */
   public SortComparator(List sortKeys) {
      this.kind = 2;
      // At least one of the sort keys has to order by the key path.
      boolean hasKeyOrdering = false;
      Iterator iterator = sortKeys.iterator();
      while (iterator.hasNext()) {
         SortKey key = (SortKey)iterator.next();
         hasKeyOrdering = hasKeyOrdering || key.type.equals(KeyKind.ORDERING);
      }
      if (!hasKeyOrdering) {
         throw new IllegalArgumentException("QueryComparator needs to have a key ordering");
      }
      this.delegate = sortKeys;
   }

   // The kind picks the primary comparator held in delegate and the tie-breaker used after it.
   @Override
   public final int compare(Object o1, Object o2) {
      int result;
      // Any kind outside 0 to 10 expects another SortComparator as delegate and breaks ties by
      // RankedEntry rank.
      switch (this.kind) {
         case 0:
            result = ((BirthDateComparator)this.delegate).compare(o1, o2);
            if (result == 0) {
               result = ComparisonUtils.compareValues(((Member)o1).getFullName(), ((Member)o2).getFullName());
            }
            return result;
         case 1: {
            IntKeyExtractor extractor = (IntKeyExtractor)this.delegate;
            // Result is the difference of the extracted keys. Equal keys fall back to the class
            // name, so objects of different classes with the same key still get a fixed order.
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
                  // The comparison is multiplied by StringUtils.sign(weight), so the key's
                  // direction follows its weight.
                  result = firstGroup.ordering.compare(secondGroup.ordering) * sign;
               } else {
                  CharSet cs1 = firstGroup.charSets.charSetFor(type);
                  CharSet cs2 = secondGroup.charSets.charSetFor(type);
                  result = StringUtils.sign(weight) * CharSetFactory.compare(cs1, cs2);
               }

               // The first key that differs decides the order. Later keys only break ties.
               if (result != 0) {
                  return result;
               }
            }
            // All keys were equal.
            return 0;
         }
         case 3:
            result = ((BranchChatRecencyComparator)this.delegate).compare(o1, o2);
            if (result == 0) {
               result = ComparisonUtils.compareValues(((BranchChat)o1).getCreatedAt(), ((BranchChat)o2).getCreatedAt());
            }
            return result;
         case 4:
            result = ((BloodGroupComparator)this.delegate).compare(o1, o2);
            if (result == 0) {
               result = ComparisonUtils.compareValues(((Member)o1).getFullName(), ((Member)o2).getFullName());
            }
            return result;
         case 5:
            result = ((MemorialMediaOrderComparator)this.delegate).compare(o1, o2);
            if (result == 0) {
               result = ComparisonUtils.compareValues(((MemorialMedia)o1).getCreatedAt(), ((MemorialMedia)o2).getCreatedAt());
            }
            return result;
         case 6:
            result = ((MemberOrderComparator)this.delegate).compare(o1, o2);
            if (result == 0) {
               result = ComparisonUtils.compareValues(((Member)o1).getFullName(), ((Member)o2).getFullName());
            }
            return result;
         case 7:
            result = ((BirthDateComparator2)this.delegate).compare(o1, o2);
            if (result == 0) {
               result = ComparisonUtils.compareValues(((Member)o1).getFullName(), ((Member)o2).getFullName());
            }
            return result;
         case 8:
            result = ((ChronoComparator)this.delegate).compare(o1, o2);
            if (result == 0) {
               result = ComparisonUtils.compareValues(((BirthdayEntry)o1).member.getFullName(), ((BirthdayEntry)o2).member.getFullName());
            }
            return result;
         case 9:
            result = ((RemembranceComparator)this.delegate).compare(o1, o2);
            if (result == 0) {
               result = ComparisonUtils.compareValues(((RemembranceEntry)o1).member.getFullName(), ((RemembranceEntry)o2).member.getFullName());
            }
            return result;
         case 10:
            result = ((Comparator)this.delegate).compare(o1, o2);
            if (result == 0) {
               // Tie-break on date, which needs both elements to be RankedEntry.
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
