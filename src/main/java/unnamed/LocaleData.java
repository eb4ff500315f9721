/*
 * Holds one open, untyped entries field; it has no methods.
 */
package unnamed;

public class LocaleData {
    public Object entries;
}
