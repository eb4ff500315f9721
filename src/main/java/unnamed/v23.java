/*
 * Holds two Layout.Alignment values set once when the class loads: a for the left side and b for
 * the right. Each is found by checking every enum constant's name rather than referring to the
 * constant directly.
 */
package unnamed;

import android.text.Layout;

public abstract class v23 {

    public static final Layout.Alignment a;

    public static final Layout.Alignment b;

    // Looks up ALIGN_LEFT and ALIGN_RIGHT by name, falling back to ALIGN_NORMAL
    static {
        Layout.Alignment[] values = Layout.Alignment.values();
        Layout.Alignment left = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment right = left;
        for (Layout.Alignment value : values) {
            if (ss.j(value.name(), "ALIGN_LEFT")) {
                left = value;
            } else if (ss.j(value.name(), "ALIGN_RIGHT")) {
                right = value;
            }
        }
        a = left;
        b = right;
    }
}
