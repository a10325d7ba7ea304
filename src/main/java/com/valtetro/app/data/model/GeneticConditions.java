/*
 * Holds one shared instance and a fixed list of nineteen condition names, ending with "Other".
 * Both getters return that same list.
 */
package com.valtetro.app.data.model;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class GeneticConditions {
   public static final GeneticConditions INSTANCE;
   private static final List<String> commonConditions;
   private static final List<String> list;
   public static final int $stable;

   static {
      GeneticConditions instance = new GeneticConditions();
      INSTANCE = instance;
      list = CollectionsKt.listOf(new String[]{"Sickle Cell Disease", "Sickle Cell Trait (Carrier)", "Hypertension", "Type 2 Diabetes", "Type 1 Diabetes", "Heart Disease", "Breast Cancer", "Prostate Cancer", "Asthma", "Epilepsy / Seizures", "Glaucoma", "Chronic Kidney Disease", "Stroke History", "Mental Health Condition", "Albinism", "Haemophilia", "Lupus (SLE)", "Thyroid Disease", "Other"});
      // This assignment must come after list is set; if the order were swapped, commonConditions
      // would stay null.
      commonConditions = list;
      $stable = 8;
   }

   private GeneticConditions() {
   }

   public final List<String> getCommonConditions() {
      return commonConditions;
   }

   /**
    * Returns the very object that getCommonConditions returns, so the two are always identical.
    */
   public final List<String> getList() {
      return list;
   }
}
