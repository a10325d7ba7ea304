/*
 * Compares two objects with a primary comparator held in delegate and falls back to a second key
 * when that comparator reports a tie. Kinds 0 and 7 both order members by birth date, then full
 * name, and kind 4 orders them by blood group, then full name. Kind 3 orders branch chats by
 * recency, then creation time, and kind 5 orders memorial media by their order, then creation
 * time. Kind 8 orders birthday entries chronologically, then by the member's full name. Every
 * other kind returns 0.
 */
package app.family;

import com.valtetro.app.core.model.BranchChat;
import com.valtetro.app.core.model.Member;
import com.valtetro.app.data.model.MemorialMedia;

import java.util.Comparator;

import app.family2.BloodGroupComparator;
import app.family2.BranchChatRecencyComparator;
import app.family2.MemorialMediaOrderComparator;
import app.ui.screens.BirthdayEntry;
import app.ui.screens.ChronoComparator;
import comparison.ComparisonUtils;

public final class SortComparator implements Comparator {
   public final int kind;
   /**
    * Must be an instance of the comparator type the kind expects; a mismatch throws
    * ClassCastException in compare.
    */
   public final Object delegate;

   public SortComparator(Object delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   // The kind picks the primary comparator held in delegate and the tie-breaker used after it.
   @Override
   public final int compare(Object o1, Object o2) {
      int result;
      switch (this.kind) {
         case 0:
            result = ((BirthDateComparator)this.delegate).compare(o1, o2);
            if (result == 0) {
               // For example, two members with the same birth date named Ann and Ben compare as
               // negative, so Ann sorts first.
               result = ComparisonUtils.compareValues(((Member)o1).getFullName(), ((Member)o2).getFullName());
            }
            return result;
         case 3:
            result = ((BranchChatRecencyComparator)this.delegate).compare(o1, o2);
            if (result == 0) {
               result = ComparisonUtils.compareValues(((BranchChat)o1).getCreatedAt(), ((BranchChat)o2).getCreatedAt());
            }
            return result;
         case 4:
            result = ((BloodGroupComparator)this.delegate).compare((Member)o1, (Member)o2);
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
         case 7:
            result = ((BirthDateComparator)this.delegate).compare(o1, o2);
            if (result == 0) {
               result = ComparisonUtils.compareValues(((Member)o1).getFullName(), ((Member)o2).getFullName());
            }
            return result;
         case 8:
            result = ((ChronoComparator)this.delegate).compare(o1, o2);
            if (result == 0) {
               result = ComparisonUtils.compareValues(((BirthdayEntry)o1).getMember().getFullName(), ((BirthdayEntry)o2).getMember().getFullName());
            }
            return result;
         // Returning 0 makes every pair equal, so a stable sort such as List.sort keeps the input
         // order for these kinds.
         default:
            // Kinds 6 and 9 (MemberOrderComparator, RemembranceComparator: in no file) wait in
            // SortComparatorBranches.java; 1, 2, 10 and the former default are Firestore's, in
            // src/main/library-copies.
            return 0;
      }
   }
}
