/*
 * Decides whether a string has the form of a Java floating-point literal, without parsing its
 * value. Surrounding whitespace (any char up to a space) and one leading sign are skipped. The
 * mantissa is then either hexadecimal after 0x, which must be followed by a 'p' exponent, or
 * decimal. A decimal mantissa may have no digits only when it is exactly the word NaN or Infinity.
 * An optional exponent follows, then at most one trailing f or d suffix. Positions advance through
 * start, pos and expPos, and start is set to -1 to signal a failed mantissa.
 */
package unnamed;

public abstract class FloatStringChecker extends StringHelpers {
   public static final boolean isFloatString(String text) {
      int end = text.length() - 1;
      int start;
      // skip leading and trailing whitespace
      for (start = 0; start <= end && text.charAt(start) <= ' '; start++) {
      }

      // An empty or all-whitespace string is rejected here.
      if (start > end) {
         return false;
      }

      // The condition end > start keeps at least one character, so the trailing trim cannot cross
      // the leading one.
      for (; end > start && text.charAt(end) <= ' '; end--) {
      }

      if (text.charAt(start) == '+' || text.charAt(start) == '-') {
         start++;
      }

      // A lone sign such as "-" has nothing left to check.
      if (start > end) {
         return false;
      }

      boolean hasPrefix;
      if (text.charAt(start) == '0') {
         int next = start + 1;
         // A bare "0" (after sign and trimming) is a complete literal.
         if (next > end) {
            return true;
         }

         // OR-ing with 0x20 lowercases an ASCII letter, so this matches 'x' and 'X'.
         if ((text.charAt(next) | 0x20) == 120) {
            // hexadecimal mantissa
            start += 2;
            int pos;
            for (pos = start; pos <= end; pos++) {
               char ch = text.charAt(pos);
               // Subtracting and masking to 16 bits turns a range check into one unsigned compare.
               // A char below '0' wraps to a large value, so the first test is true for any
               // non-digit. The second tests a to f after lowercasing. Example: 'B' is 66, 66|0x20
               // is 98, and 98-97 is 1, below 6, so it counts as a hex digit.
               if ((ch - 48 & 0xffff) >= 10 && ((ch | 0x20) - 97 & 0xffff) >= 6) {
                  break;
               }
            }

            boolean hasIntDigits = start != pos;
            if (pos <= end) {
               boolean hasFracDigits;
               if (text.charAt(pos) == '.') {
                  pos++;
                  int fracEnd;
                  for (fracEnd = pos; fracEnd <= end; fracEnd++) {
                     char ch = text.charAt(fracEnd);
                     if ((ch - 48 & 0xffff) >= 10 && ((ch | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                     }
                  }

                  hasFracDigits = pos != fracEnd;
                  pos = fracEnd;
               } else {
                  hasFracDigits = false;
               }

               // A hex mantissa needs at least one digit on either side of the point, so "0x.p1"
               // fails.
               if (hasIntDigits || hasFracDigits) {
                  start = pos;
               } else {
                  start = -1;
               }
            } else {
               start = -1;
            }

            // Running out of text here means no 'p' exponent, which a hex literal requires.
            if (start == -1 || start > end) {
               return false;
            }

            hasPrefix = true;
         } else {
            hasPrefix = false;
         }
      } else {
         hasPrefix = false;
      }

      if (!hasPrefix) {
         // decimal mantissa
         int pos;
         for (pos = start; pos <= end && (text.charAt(pos) - 48 & 0xffff) < 10; pos++) {
         }

         boolean hasIntDigits = start != pos;
         // All remaining characters were digits, and at least one exists because start <= end, so
         // the later start > end check accepts it.
         if (pos > end) {
            start = pos;
         } else {
            boolean hasFracDigits;
            if (text.charAt(pos) == '.') {
               pos++;
               for (start = pos; start <= end && (text.charAt(start) - 48 & 0xffff) < 10; start++) {
               }

               hasFracDigits = pos != start;
            } else {
               start = pos;
               hasFracDigits = false;
            }

            if (!hasIntDigits && !hasFracDigits) {
               // without digits only NaN or Infinity can match
               String special;
               // The remaining span from start to end must be exactly 3 characters for NaN or 8
               // for Infinity. Anything else, such as a lone ".", fails.
               if (end == start + 2) {
                  special = "NaN";
               } else if (end == start + 7) {
                  special = "Infinity";
               } else {
                  special = null;
               }

               if (special == null || StringSearch.indexOf(text, special, start, false) != start) {
                  start = -1;
               } else {
                  // Moving start past end makes the check below return true.
                  start = end + 1;
               }
            }
         }

         if (start == -1) {
            return false;
         }

         if (start > end) {
            return true;
         }
      }

      // exponent ('p' for hexadecimal, 'e' for decimal) or a type suffix
      int expPos = start + 1;
      // Lowercased marker: 112 is 'p', required after a hex mantissa; 101 is 'e'.
      int marker = text.charAt(start) | 0x20;
      if (marker != (hasPrefix ? 112 : 101)) {
         // Without an exponent, only a single final f or d (102, 100) is accepted, and only for
         // decimal. "1.5d" passes and "1.5dx" fails.
         return !hasPrefix && (marker == 102 || marker == 100) && expPos > end;
      }

      if (expPos > end) {
         return false;
      }

      if (text.charAt(expPos) == '+' || text.charAt(expPos) == '-') {
         // Skipping the sign must still leave text, so "1e+" is rejected.
         expPos = start + 2;
         if (expPos > end) {
            return false;
         }
      }

      int digitsStart = expPos;
      for (; expPos <= end && (text.charAt(expPos) - 48 & 0xffff) < 10; expPos++) {
      }

      // Reaching the end implies at least one exponent digit was read, because expPos <= end was
      // checked before the loop.
      if (expPos > end) {
         return true;
      }

      // A suffix after the exponent needs at least one digit before it. "1e2f" passes; "1ef" fails
      // because expPos equals digitsStart.
      if (expPos == end && expPos > digitsStart) {
         int suffix = text.charAt(expPos) | 0x20;
         return suffix == 102 || suffix == 100;
      }

      return false;
   }
}
