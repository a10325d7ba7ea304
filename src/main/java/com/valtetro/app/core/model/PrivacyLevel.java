/*
 * Lists the three privacy levels; getEntries returns them in declaration order, FAMILY_VISIBLE
 * first.
 */
package com.valtetro.app.core.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PrivacyLevel {
   FAMILY_VISIBLE,
   LIMITED,
   PRIVATE;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<PrivacyLevel> getEntries() {
      return $ENTRIES;
   }
}
