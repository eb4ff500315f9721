/*
 * Wraps an int as a byte that keeps only the int's low eight bits.
 */
package unnamed;

public final class ByteValue {
   public final byte value;

   public ByteValue(int value) {
      value &= 255;
      this.value = (byte) value;
   }
}
