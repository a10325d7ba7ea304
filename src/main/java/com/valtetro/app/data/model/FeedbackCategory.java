/*
 * Lists the five feedback categories; getEntries returns them in declaration order, BUG first,
 * OTHER last.
 */
package com.valtetro.app.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeedbackCategory {
   BUG,
   FEATURE,
   ACCOUNT,
   PERFORMANCE,
   OTHER;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<FeedbackCategory> getEntries() {
      return $ENTRIES;
   }
}
