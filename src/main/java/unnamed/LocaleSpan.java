/*
 * Holds an untyped locale field plus one shared static instance, emphasis.
 */
package unnamed;

public class LocaleSpan {
    /** The companion instance. */
    public static final LocaleSpan emphasis = new LocaleSpan();
    public Object locale;
}
