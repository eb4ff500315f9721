/*
 * Plain mutable holder of a families object and an error flag.
 */
package unnamed;

public class FontFamilyResult {
    public Object families;
    public boolean error;
}
