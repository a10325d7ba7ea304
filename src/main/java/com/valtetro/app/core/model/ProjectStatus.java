/*
 * Lists the four project states; getEntries returns them in declaration order, PLANNED first,
 * PAUSED last.
 */
package com.valtetro.app.core.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProjectStatus {
   PLANNED,
   ACTIVE,
   COMPLETED,
   PAUSED;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<ProjectStatus> getEntries() {
      return $ENTRIES;
   }
}
