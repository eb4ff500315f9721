package unnamed;

public final class IntBytePair {
    public final byte byteValue;
    public final int intValue;

    /**
     * Dispatch 1 takes (int, byte); any other value takes (byte, int). The byte is truncated: 300
     * becomes 44.
     */
    public IntBytePair(int first, int second, byte dispatch) {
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
    }
}
