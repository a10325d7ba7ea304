/*
 * Holds one shared instance and a fixed list of fourteen ethnicity group names, ending with
 * "Other".
 */
package com.valtetro.app.data.model;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class EthnicityGroups {
   public static final EthnicityGroups INSTANCE;
   private static final List<String> groups;
   public static final int $stable;

   static {
      EthnicityGroups instance = new EthnicityGroups();
      INSTANCE = instance;
      groups = CollectionsKt.listOf(new String[]{"West African", "East African", "Central African", "Southern African", "North African", "European", "Middle Eastern", "South Asian", "East Asian", "Southeast Asian", "Native American", "Caribbean", "Ashkenazi Jewish", "Other"});
      $stable = 8;
   }

   private EthnicityGroups() {
   }

   /**
    * Returns the same list object on every call, in the order built in the static block.
    */
   public final List<String> getGroups() {
      return groups;
   }
}
