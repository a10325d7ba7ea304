/*
 * Lists the three oral history kinds; getEntries returns them in order AUDIO, TEXT, PHOTO.
 */
package com.valtetro.app.core.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OralHistoryType {
   AUDIO,
   TEXT,
   PHOTO;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<OralHistoryType> getEntries() {
      return $ENTRIES;
   }
}
