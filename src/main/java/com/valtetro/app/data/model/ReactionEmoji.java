/*
 * Lists three reactions, each with a short key, an emoji string and a display label. getEntries
 * returns HEART, PRAY, CRY in that order.
 */
package com.valtetro.app.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReactionEmoji {
   HEART("heart", "❤️", "Love"),
   PRAY("pray", "🙏", "Praying"),
   CRY("cry", "😢", "Crying");

   private final String emoji;
   private final String key;
   private final String label;
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   /**
    * The parameters run key, emoji, label, unlike the field order above. For example, PRAY gets
    * key "pray" and label "Praying".
    */
   private ReactionEmoji(String key, String emoji, String label) {
      this.key = key;
      this.emoji = emoji;
      this.label = label;
   }

   public static EnumEntries<ReactionEmoji> getEntries() {
      return $ENTRIES;
   }

   public final String getEmoji() {
      return this.emoji;
   }

   public final String getKey() {
      return this.key;
   }

   public final String getLabel() {
      return this.label;
   }
}
