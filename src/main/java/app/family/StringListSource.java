/*
 * Exposes an existing list as a Kotlin Grouping whose key for each element is that element cast to
 * String; both kinds behave the same. The list is held by reference, not copied.
 */
package app.family;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.Grouping;

public final class StringListSource implements Grouping {
   public final int kind;
   public final ArrayList items;

   public StringListSource(int kind, ArrayList items) {
      this.kind = kind;
      this.items = items;
   }

   @Override
   public final Object keyOf(Object value) {
      switch (this.kind) {
         case 0:
            return (String)value;
         default:
            return (String)value;
      }
   }

   @Override
   public final Iterator sourceIterator() {
      switch (this.kind) {
         case 0:
            return this.items.iterator();
         default:
            return this.items.iterator();
      }
   }
}
