/*
 * Both color helpers forward to ListKt.tone; hueColor always passes false as the flag.
 */
package unnamed;

import java.util.List;

public class MathHelper {
    public static List palette;
    public static long hueColor(float p0) {
        return ListKt.tone(p0, false);
    }
    public static long toneColor(float p0, boolean p1) {
        return ListKt.tone(p0, p1);
    }
}
