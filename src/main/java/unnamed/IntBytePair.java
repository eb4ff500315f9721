/*
 * Stores an int and a byte whose argument order depends on a dispatch byte, and mirrors them in
 * value and code.
 */
package unnamed;

public final class IntBytePair {
    public final byte byteValue;
    public final int intValue;
    /** intValue and byteValue under the light-up what-if's names (the square, the contradiction code). */
    public final int value;
    public final byte code;

    public IntBytePair(int first, int second, byte dispatch) {
        // Dispatch 1 takes first as the int, so (7, 2, 1) gives intValue 7 and byteValue 2. Any
        // other dispatch swaps them, and the byte cast truncates, so 300 becomes 44.
        switch (dispatch) {
            case 1: {
                this.intValue = first;
                this.byteValue = (byte) second;
                break;
            }
            default: {
                this.byteValue = (byte) first;
                this.intValue = second;
                break;
            }
        }
        this.value = this.intValue;
        this.code = this.byteValue;
    }
}
