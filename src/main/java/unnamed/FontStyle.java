/*
 * Value type wrapping an int style code: equality and hash use only style, and toString names code
 * 0 Normal, code 1 Italic and any other code Invalid.
 */
package unnamed;

public final class FontStyle {

    public final int style;
    /** = style (the name the span style's hash reads). */
    public final int value;


    public FontStyle(int style) {
        this.style = style;
        // value comes from the same argument, so the two fields always hold the same number.
        this.value = style;
    }


    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FontStyle) {
            int other = ((FontStyle) obj).style;
            if (this.style == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.style);
    }

    @Override
    public final String toString() {
        String str;
        int i = this.style;
        if (i == 0) {
            str = "Normal";
        } else {
            if (i == 1) {
                str = "Italic";
            } else {
                str = "Invalid";
            }
        }
        return str;
    }
}
