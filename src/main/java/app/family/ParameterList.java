/*
 * Collects "name=value" strings and exposes them as a Kotlin Grouping keyed by each string itself,
 * so grouping operations such as counting treat identical entries as one key. The no-argument
 * constructor uses kind 2, the only kind whose toString prints the list.
 */
package app.family;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.Grouping;

public final class ParameterList implements Grouping {
   public final int kind;
   public final ArrayList entries;

   public ParameterList(int kind, ArrayList entries) {
      this.kind = kind;
      this.entries = entries;
   }

   public ParameterList() {
      this.kind = 2;
      this.entries = new ArrayList<>();
   }

   public void append(Object value, String name) {
      // For example, append(5, "limit") stores "limit=5", and a null value stores "limit=null".
      String entry = name + "=" + value;
      this.entries.add(entry);
   }

   @Override
   public Object keyOf(Object value) {
      switch (this.kind) {
         case 0:
            return (String)value;
         default:
            return (String)value;
      }
   }

   @Override
   public Iterator sourceIterator() {
      switch (this.kind) {
         case 0:
            return this.entries.iterator();
         default:
            return this.entries.iterator();
      }
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 2:
            return this.entries.toString();
         default:
            return super.toString();
      }
   }
}
