/*
 * Holds a payload with three ints narrowed to bytes; values outside -128 to 127 wrap, so 200
 * becomes -56.
 */
package unnamed;

public final class PackedKey {
    public final byte first;
    public final byte second;
    public final byte third;
    public final Object payload;


    public PackedKey(Object payload, int first, int second, int third) {
        this.first = (byte) first;
        this.second = (byte) second;
        this.third = (byte) third;
        this.payload = payload;
    }
}
