/*
 * Shared singleton of this Checks subclass, built with tag 18.
 */
package unnamed;

public final class DefaultStyle extends Checks {
    public static final DefaultStyle INSTANCE = new DefaultStyle((byte) 18);

    public DefaultStyle(byte b) {
        super(b);
    }
}
