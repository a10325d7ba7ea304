/*
 * Lists the three milestone kinds, each with a display label. getEntries returns them in
 * declaration order.
 */
package com.valtetro.app.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MilestoneType {
   MEMBER_COUNT("Member Count"),
   TREE_DEPTH("Generation Depth"),
   DOCUMENT_COUNT("Documents Uploaded");

   private final String label;
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   private MilestoneType(String label) {
      this.label = label;
   }

   public static EnumEntries<MilestoneType> getEntries() {
      return $ENTRIES;
   }

   /**
    * The label can differ from the constant name; for example, TREE_DEPTH returns "Generation
    * Depth".
    */
   public final String getLabel() {
      return this.label;
   }
}
