/*
 * Several orderings in one Comparator, chosen by kind, where each kind casts both arguments to its
 * own element type.
 */
package unnamed;

import java.util.Comparator;

public final class TypedComparator implements Comparator {
   public final byte kind;

   public TypedComparator(byte kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      int result;
      switch(this.kind) {
         case 0:
            FlaggedValue firstValue = (FlaggedValue)first;
            FlaggedValue secondValue = (FlaggedValue)second;
            // The arguments are swapped, so enabled values (1) sort before disabled ones (0):
            // comparing an enabled value with a disabled one gives a negative result.
            return ListUtils2.compareValues(secondValue.enabled ? 1 : 0, firstValue.enabled ? 1 : 0);
         case 1:
            byte[] firstBytes = (byte[])first;
            byte[] secondBytes = (byte[])second;
            // Shorter arrays sort first by length difference, so lengths 2 and 5 give -3. Arrays
            // of equal length are compared byte by byte as signed values, so -128 sorts before 1.
            result = firstBytes.length == secondBytes.length ? 0 : firstBytes.length - secondBytes.length;
            if (firstBytes.length == secondBytes.length) {
               for(int index = 0; index < firstBytes.length; ++index) {
                  byte firstByte = firstBytes[index];
                  byte secondByte = secondBytes[index];
                  if (firstByte != secondByte) {
                     result = firstByte - secondByte;
                     break;
                  }
               }
            }
            break;
         case 2:
            RankedItem firstItem = (RankedItem)first;
            RankedItem secondItem = (RankedItem)second;
            return ListUtils2.compareValues(firstItem.rank, secondItem.rank);
         case 3:
            IntRange2 firstRange = (IntRange2)first;
            IntRange2 secondRange = (IntRange2)second;
            // Ranges are ordered by width, end minus start; widths 3 and 5 give -2.
            result = firstRange.end - firstRange.start - (secondRange.end - secondRange.start);
            break;
         case 4:
            ComposeTypes firstNode = (ComposeTypes)first;
            ComposeTypes secondNode = (ComposeTypes)second;
            float firstZ = firstNode.layoutDelegate.measureDelegate.zIndex;
            float secondZ = secondNode.layoutDelegate.measureDelegate.zIndex;
            // A lower zIndex sorts first, and ties fall back to placeOrder, so nodes on the same z
            // level keep their placement order.
            if (firstZ != secondZ) {
               result = Float.compare(firstZ, secondZ);
            } else {
               result = ListUtils2.compareValues(firstNode.placeOrder(), secondNode.placeOrder());
            }
            break;
         case 5:
            return ListUtils2.compareValues(((IndexedItem)first).getIndex(), ((IndexedItem)second).getIndex());
         default:
            // Any other kind defers to BidiRunOrder.defaultRunSorter and unboxes its Number
            // result.
            return ((Number)BidiRunOrder.defaultRunSorter.invoke(first, second)).intValue();
      }

      return result;
   }
}
