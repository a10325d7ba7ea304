/*
 * Lists the three approval states; getEntries returns them in declaration order, PENDING first.
 */
package com.valtetro.app.core.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ApprovalStatus {
   PENDING,
   APPROVED,
   REJECTED;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<ApprovalStatus> getEntries() {
      return $ENTRIES;
   }
}
