/*
 * Holds no state: the constructor drops its string and int arguments.
 */
package unnamed;

public class FontFamilyEntry {
    public FontFamilyEntry(String p0, int p1) {}
}
