/*
 * Lists the two memorial media kinds, each with a display label. getEntries returns PHOTO, then
 * SLIDE.
 */
package com.valtetro.app.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MemorialMediaType {
   PHOTO("Photo"),
   SLIDE("Slide");

   private final String label;
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   private MemorialMediaType(String label) {
      this.label = label;
   }

   public static EnumEntries<MemorialMediaType> getEntries() {
      return $ENTRIES;
   }

   /**
    * For example, SLIDE returns "Slide".
    */
   public final String getLabel() {
      return this.label;
   }
}
