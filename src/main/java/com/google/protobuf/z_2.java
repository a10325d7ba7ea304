/*
 * Writes a single field to a CodedOutputStream as a tag followed by a payload chosen by a w2_2
 * type, and holds an x1_2 map of entries that a() freezes once. The static method b uses no
 * instance state. a(), equals and hashCode all work through the map in field a. After a()
 * finishes, flag b is true and later calls to a() return at once.
 */
package com.google.protobuf;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class z_2 {
   public static final int c;
   /**
    * Set only as the last step of a(). While it is true, a() does nothing.
    */
   public boolean b;
   /**
    * Holds the entries that a() walks and freezes, and that equals and hashCode delegate to.
    * Because it is final, each instance keeps the one map its constructor made.
    */
   public final x1_2 a;

   static {
      c = 0;
      // Built for its side effects only; the instance is not kept.
      new z_2(0);
   }

   public z_2() {
      // The map starts unfrozen, since b is still false.
      this.a = new x1_2(16);
   }

   /**
    * Writes the tag for fieldNumber using type.b as the wire type, then the payload picked by
    * type.ordinal(). Each case casts value to a fixed Java type, so a mismatched value throws
    * ClassCastException.
    */
   public static void b(CodedOutputStream output, w2_2 type, int fieldNumber, Object value) throws IOException {
      // Groups take two tags and no length prefix: wire type 3 opens the group, the message body
      // follows, and wire type 4 closes it.
      if(type == w2_2.GROUP) {
         a_2 message = (a_2)value;
         output.writeTag(fieldNumber, 3);
         message.k(output);
         output.writeTag(fieldNumber, 4);
         return;
      }
      output.writeTag(fieldNumber, type.b);
      switch(type.ordinal()) {
      case 0:
         output.writeFixed64NoTag(Double.doubleToRawLongBits((Double)value));
         break;
      case 1:
         output.writeFixed32NoTag(Float.floatToRawIntBits((Float)value));
         break;
      case 2:
         output.writeUInt64NoTag((Long)value);
         break;
      case 3:
         output.writeUInt64NoTag((Long)value);
         break;
      case 4:
         output.writeInt32NoTag((Integer)value);
         break;
      case 5:
         output.writeFixed64NoTag((Long)value);
         break;
      case 6:
         output.writeFixed32NoTag((Integer)value);
         break;
      case 7:
         // true becomes the byte 1 and false becomes 0.
         output.E((byte)(((Boolean)value).booleanValue() ? 1 : 0));
         break;
      case 8:
         // Accepts either a ByteString or a String; any other type fails the String cast.
         if(value instanceof ByteString) {
            output.writeBytesNoTag((ByteString)value);
         } else {
            output.writeStringNoTag((String)value);
         }
         break;
      case 9:
         ((a_2)value).k(output);
         break;
      case 10:
         output.Q((a_2)value);
         break;
      case 11:
         if(value instanceof ByteString) {
            output.writeBytesNoTag((ByteString)value);
         } else {
            // The array is passed with its full length, so every byte is written.
            byte[] bytes = (byte[])value;
            output.G(bytes, bytes.length);
         }
         break;
      case 12:
         output.writeUInt32NoTag((Integer)value);
         break;
      case 13:
         // A j0_2 value is written as the int its a() returns; a plain Integer is written as is.
         if(value instanceof j0_2) {
            output.writeInt32NoTag(((j0_2)value).a());
         } else {
            output.writeInt32NoTag((Integer)value);
         }
         break;
      case 14:
         output.writeFixed32NoTag((Integer)value);
         break;
      case 15:
         output.writeFixed64NoTag((Long)value);
         break;
      case 16:
         {
            // ZigZag encoding of a signed 32-bit value
            int intValue = (Integer)value;
            // For example, -1 becomes 1 and 1 becomes 2, so small values of either sign stay
            // small.
            output.writeUInt32NoTag(intValue >> 31 ^ intValue << 1);
            break;
         }
      case 17:
         {
            // ZigZag encoding of a signed 64-bit value
            long longValue = (Long)value;
            // For example, -2 gives 3: the shift by 63 yields all ones for a negative value, which
            // flips the doubled bits.
            output.writeUInt64NoTag(longValue >> 63 ^ longValue << 1);
            break;
         }
      default:
      }
   }

   /**
    * Visits each entry at an index below map.b.size(), then makes map.c and map.f unmodifiable and
    * sets map.d. b is set last, so if any step throws, a later call starts over.
    */
   public final void a() {
      if(this.b) {
         return;
      }
      int i = 0;
      x1_2 map;
      while(true) {
         map = this.a;
         if(i >= map.b.size()) {
            break;
         }

         Map.Entry entry = map.d(i);
         // Only f0_2 values go to the handler the registry returns for their class, then to their
         // own s(). Other values are left as they are.
         if(entry.getValue() instanceof f0_2) {
            f0_2 message = (f0_2)entry.getValue();
            p1_2 registry = p1_2.c;
            registry.a(message.getClass()).b(message);
            message.s();
         }

         ++i;
      }

      if(!map.d) {
         // Any stored key ends in a ClassCastException here.
         if(map.b.size() > 0) {
            map.d(0).getKey().getClass();
            throw new ClassCastException();
         }
         Iterator iterator = map.e().iterator();
         if(iterator.hasNext()) {
            ((Map.Entry)iterator.next()).getKey().getClass();
            throw new ClassCastException();
         }
      }

      if(!map.d) {
         // An empty map is replaced by the shared Collections.EMPTY_MAP, and a non-empty one by an
         // unmodifiable view. After this, put calls through these fields throw
         // UnsupportedOperationException.
         map.c = map.c.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map.c);
         map.f = map.f.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map.f);
         map.d = true;
      }
      this.b = true;
   }

   @Override
   public final Object clone() {
      // Returns the fresh copy only when the map has no entries, neither indexed ones nor any from
      // e(). With any entry present the method throws: a NullPointerException from throw null when
      // the first key is null, otherwise a ClassCastException.
      z_2 copy = new z_2();
      x1_2 map = this.a;
      if(map.b.size() <= 0) {
         Iterator iterator = map.e().iterator();
         if(!iterator.hasNext()) {
            return copy;
         }
         Map.Entry entry = (Map.Entry)iterator.next();
         if(entry.getKey() == null) {
            entry.getValue();
            throw null;
         }
         throw new ClassCastException();
      }

      Map.Entry entry = map.d(0);
      if(entry.getKey() == null) {
         entry.getValue();
         throw null;
      }
      throw new ClassCastException();
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof z_2)) {
         return false;
      } else {
         z_2 that = (z_2)other;
         // Compares only the maps and ignores flag b, so a frozen and an unfrozen instance with
         // equal maps are equal.
         return this.a.equals(that.a);
      }
   }

   @Override
   public final int hashCode() {
      return this.a.hashCode();
   }

   /**
    * Makes an instance from an x1_2 built with 0 and freezes it at once. The second a() call
    * returns straight away because the first one set b.
    */
   public z_2(int unused) {
      this.a = new x1_2(0);
      this.a();
      this.a();
   }
}
