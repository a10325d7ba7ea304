/*
 * Lists the three story visibility values; getEntries returns them in order FAMILY, SHARED,
 * PRIVATE.
 */
package com.valtetro.app.core.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StoryVisibility {
   FAMILY,
   SHARED,
   PRIVATE;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<StoryVisibility> getEntries() {
      return $ENTRIES;
   }
}
