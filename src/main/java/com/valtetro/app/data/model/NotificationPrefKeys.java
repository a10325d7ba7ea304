/*
 * Defines nine notification preference keys as string constants, plus an ordered list of all of
 * them that starts with "birthday". defaults builds a new map with each of those keys.
 */
package com.valtetro.app.data.model;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NotificationPrefKeys {
   public static final String ANNOUNCEMENT = "announcement";
   public static final String BIRTHDAY = "birthday";
   public static final String BLOOD_ALERT = "blood_alert";
   public static final String DIGEST = "digest";
   public static final String EVENT = "event";
   public static final NotificationPrefKeys INSTANCE;
   public static final String MEMORIAL = "memorial";
   public static final String MILESTONE = "milestone";
   public static final String REACTION = "reaction";
   public static final String SAFETY = "safety";
   private static final List<String> all;
   public static final int $stable;

   static {
      NotificationPrefKeys instance = new NotificationPrefKeys();
      INSTANCE = instance;
      // The order here, not the order of the constants above, sets the order of defaults() and
      // getAll().
      all = CollectionsKt.listOf(new String[]{"birthday", "event", "announcement", "blood_alert", "memorial", "safety", "digest", "reaction", "milestone"});
      $stable = 8;
   }

   private NotificationPrefKeys() {
   }

   // Every known preference key, enabled by default.
   public final Map<String, Boolean> defaults() {
      Iterable<String> keys = all;
      // For the nine keys, mapCapacity(9) gives 9 / 0.75 + 1 = 13, which the next check raises to
      // 16.
      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(keys, 10));
      if(capacity < 16) {
         capacity = 16;
      }

      // A LinkedHashMap keeps the keys in the order of the list. Each call builds a new map, so a
      // caller that changes the result does not affect later calls.
      Map<String, Boolean> result = new LinkedHashMap<>(capacity);
      for(String key : keys) {
         result.put(key, Boolean.TRUE);
      }

      return result;
   }

   public final List<String> getAll() {
      return all;
   }
}
