/*
 * Lists the three blood request states; getEntries returns them in declaration order, ACTIVE
 * first.
 */
package com.valtetro.app.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BloodRequestStatus {
   ACTIVE,
   FULFILLED,
   CANCELLED;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<BloodRequestStatus> getEntries() {
      return $ENTRIES;
   }
}
