package app.family;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.Grouping;

/**
 * The grouping of a list of strings by the strings themselves (groupingBy { it }), kinds 0 to 2
 * for its three call sites.
 */
public final class PathCommandBuilder implements Grouping {
   public final int kind;
   public final ArrayList commands;

   public PathCommandBuilder(int kind, ArrayList commands) {
      this.kind = kind;
      this.commands = commands;
   }

   @Override
   public Object keyOf(Object value) {
      switch (this.kind) {
         case 0:
            return (String)value;
         case 1:
            return (String)value;
         default:
            return (String)value;
      }
   }

   @Override
   public Iterator sourceIterator() {
      switch (this.kind) {
         case 0:
            return this.commands.iterator();
         case 1:
            return this.commands.iterator();
         default:
            return this.commands.iterator();
      }
   }
}
