/*
 * Holds one open, untyped locale field; it has no methods.
 */
package unnamed;

public class LocaleEntry {
    public Object locale;
}
