/*
 * Wraps an int alignment code; equality and hash depend only on that code, so instances of
 * subclasses with the same code compare equal.
 */
package unnamed;

/** A text alignment: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end. */
public class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextAlignment && ((TextAlignment) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        // Codes outside 1 to 6, such as 0, are kept and compared as usual but print as Invalid.
        switch (value) {
            case 1: return "Left";
            case 2: return "Right";
            case 3: return "Center";
            case 4: return "Justify";
            case 5: return "Start";
            case 6: return "End";
            default: return "Invalid";
        }
    }
}
