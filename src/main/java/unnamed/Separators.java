/*
 * ruler holds mx2.r("H", 10); doubleRuler is two rulers joined by a newline.
 */
package unnamed;

public abstract class Separators {
    public static final String doubleRuler;
    public static final String ruler;

    static {
        String line = mx2.r("H", 10);
        ruler = line;
        doubleRuler = line + "\n" + line;
    }
}
