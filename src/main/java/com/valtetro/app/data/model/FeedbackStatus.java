/*
 * Lists the four feedback states; getEntries returns them in declaration order, OPEN first, CLOSED
 * last.
 */
package com.valtetro.app.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeedbackStatus {
   OPEN,
   IN_REVIEW,
   RESOLVED,
   CLOSED;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<FeedbackStatus> getEntries() {
      return $ENTRIES;
   }
}
