/*
 * Tests whether a string is a Java-style floating-point literal, optionally surrounded by
 * whitespace. The accepted forms, each with an optional sign, are: decimal digits with an optional
 * fraction, optional 'e' exponent and optional 'f' or 'd' suffix; a hexadecimal form with a
 * mandatory 'p' exponent; or the words NaN and Infinity. It only scans characters by index and
 * never builds a number.
 */
package parsing;

public abstract class FloatLiteralChecker extends MatchMarker{
   public static final boolean isFloatLiteral(String text) {
      // end is the last index considered. It moves left past trailing whitespace, so every scan
      // below stops at end rather than at the length.
      int end = text.length() - 1;

      int pos;
      // skip leading whitespace and control characters
      for(pos = 0; pos <= end && text.charAt(pos) <= ' '; ++pos) {
      }

      // Empty or all-whitespace text is rejected.
      if(pos > end) {
         return false;
      }

      while(end > pos && text.charAt(end) <= ' ') {
         --end;
      }

      // One leading sign is skipped, and at least one character must follow it.
      if(text.charAt(pos) == '+' || text.charAt(pos) == '-') {
         ++pos;
      }

      if(pos > end) {
         return false;
      }

      boolean hex;
      if(text.charAt(pos) == '0') {
         int next = pos + 1;
         // A lone 0 (after any sign) is accepted at once.
         if(next > end) {
            return true;
         }

         // hexadecimal literal: "0x" followed by hex digits, an optional fraction and a mandatory 'p' exponent
         if((text.charAt(next) | 0x20) == 120) {
            pos += 2;
            int scan;
            for(scan = pos; scan <= end; ++scan) {
               char c = text.charAt(scan);
               // Masking the difference to 16 bits makes each range test one unsigned comparison.
               // c is a digit when c - '0' is below 10, and a hex letter when its lowercase form
               // minus 'a' is below 6.
               if((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                  break;
               }
            }

            boolean hasIntDigits = pos != scan;
            if(scan <= end) {
               boolean hasFracDigits;
               if(text.charAt(scan) == '.') {
                  ++scan;
                  int fracEnd;
                  for(fracEnd = scan; fracEnd <= end; ++fracEnd) {
                     char c = text.charAt(fracEnd);
                     if((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                     }
                  }

                  hasFracDigits = scan != fracEnd;
                  scan = fracEnd;
               } else {
                  hasFracDigits = false;
               }

               // At least one hex digit is needed on either side of the point: 0x.p1 fails, while
               // 0x.8p1 passes.
               if(hasIntDigits || hasFracDigits) {
                  pos = scan;
               } else {
                  pos = -1;
               }
            } else {
               pos = -1;
            }

            // Text that ends right after the hex digits is rejected, because a hex literal needs
            // the p exponent.
            if(pos == -1 || pos > end) {
               return false;
            }

            hex = true;
         } else {
            hex = false;
         }
      } else {
         hex = false;
      }

      if(!hex) {
         int scan;
         for(scan = pos; scan <= end && (text.charAt(scan) - 48 & 0xffff) < 10; ++scan) {
         }

         boolean hasIntDigits = pos != scan;
         // When the digits reach the end of the text, as in 42, pos lands past end and the literal
         // is accepted below.
         if(scan > end) {
            pos = scan;
         } else {
            boolean hasFracDigits;
            if(text.charAt(scan) == '.') {
               ++scan;
               for(pos = scan; pos <= end && (text.charAt(pos) - 48 & 0xffff) < 10; ++pos) {
               }

               hasFracDigits = scan != pos;
            } else {
               pos = scan;
               hasFracDigits = false;
            }

            // without any digits only the special values are accepted
            if(!hasIntDigits && !hasFracDigits) {
               String special;
               // NaN has 3 characters and Infinity has 8, so the remaining length picks which word
               // to compare at pos.
               if(end == pos + 2) {
                  special = "NaN";
               } else if(end == pos + 7) {
                  special = "Infinity";
               } else {
                  special = null;
               }

               if(special == null || StringUtils.indexOf(text, special, pos, false) != pos) {
                  pos = -1;
               } else {
                  // A matched word consumes the rest of the text, so pos > end accepts it below.
                  pos = end + 1;
               }
            }
         }

         if(pos == -1) {
            return false;
         }

         if(pos > end) {
            return true;
         }
      }

      int next = pos + 1;
      int marker = text.charAt(pos) | 0x20;
      // exponent marker is 'p' for hexadecimal and 'e' for decimal literals
      if(marker != (hex ? 112 : 101)) {
         // Without an exponent, only a decimal literal may continue, and only with one final 'f'
         // or 'd' (codes 102 and 100): 1.5f passes, while 1.5q and 1.5fx fail.
         return !hex && (marker == 102 || marker == 100) && next > end;
      }

      // An exponent marker must be followed by more text: 1e fails.
      if(next > end) {
         return false;
      }

      if(text.charAt(next) == '+' || text.charAt(next) == '-') {
         // A sign after the marker must itself be followed by digits: 1e+ fails.
         next = pos + 2;
         if(next > end) {
            return false;
         }
      }

      int digitsStart = next;
      while(next <= end && (text.charAt(next) - 48 & 0xffff) < 10) {
         ++next;
      }

      // At least one exponent digit is required.
      if(next == digitsStart) {
         return false;
      }

      if(next > end) {
         return true;
      } else if(next == end) {
         int suffix = text.charAt(next) | 0x20;
         return suffix == 102 || suffix == 100;
      } else {
         return false;
      }
   }
}
