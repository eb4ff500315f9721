/*
 * Another opcode-driven SuspendFunction1 carrying two ints fixed at construction. Case 3 uses them
 * as a digit count and a base. The other cases pass them on unchanged as plain integer arguments
 * to their helpers, or as a letter position and value.
 */
package unnamed;

public final class RangeTransform implements SuspendFunction1 {
   public final byte opcode;
   public final int digitCount;
   public final int radix;

   public RangeTransform(int digitCount, int radix, byte opcode) {
      this.opcode = opcode;
      this.digitCount = digitCount;
      this.radix = radix;
   }

   @Override
   public final Object apply(Object value) {
      byte opcode = this.opcode;
      boolean result = true;
      int radix = this.radix;
      int digitCount = this.digitCount;
      switch(opcode) {
         case 0: {
            value.getClass();
            PuzzleSubstate04 substate = (PuzzleSubstate04)value;
            // Sets position digitCount, counted from 1 in letters, to radix and selects it. If
            // that position already holds the value, the state is returned untouched.
            return ((Number)substate.letters.get(digitCount - 1)).intValue() != radix
               ? substate.withValue(digitCount, radix).withSelection(digitCount)
               : substate;
         }
         case 1:
            return HintBuilder.directionName(digitCount, radix, ((Number)value).intValue());
         case 2: {
            ValuePair pair = (ValuePair)value;
            pair.getClass();
            int zero = HintBuilder.ZERO;
            return HintBuilder.directionName(digitCount, radix, ((Number)pair.first).intValue());
         }
         case 3: {
            int number = ((Number)value).intValue();
            int[] digits = new int[digitCount];

            // Splits the number into digitCount digits in the given radix, most significant first.
            for(int i = digitCount - 1; -1 < i; --i) {
               // For example, digitCount 3, radix 10 and number 42 give [0, 4, 2]. Digits above
               // digitCount places are dropped, so 1042 also gives [0, 4, 2].
               digits[i] = number % radix;
               number /= radix;
            }

            return ArrayUtils.toList(digits);
         }
         case 4:
            value.getClass();
            return ((Grid3)value).mark(digitCount, radix, '.');
         default:
            value.getClass();
            Grid3 grid = (Grid3)value;
            // True only when the cell at (digitCount, radix) still holds '.', otherwise false.
            return grid.charAt(digitCount, radix) != '.' ? false : result;
      }
   }
}
