/*
 * Holds one open, untyped locales field; it has no methods.
 */
package unnamed;

public class LocaleList {
    public Object locales;
}
