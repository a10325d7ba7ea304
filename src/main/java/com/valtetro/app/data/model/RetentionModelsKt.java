/*
 * Holds six member-count thresholds in ascending order, 10 up to 500, exposed read-only through
 * getMEMBER_MILESTONES.
 */
package com.valtetro.app.data.model;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class RetentionModelsKt {
   private static final List<Integer> MEMBER_MILESTONES = CollectionsKt.listOf(new Integer[]{10, 25, 50, 100, 250, 500});

   public static final List<Integer> getMEMBER_MILESTONES() {
      return MEMBER_MILESTONES;
   }
}
