/*
 * Provides one shared instance with null text and byte value 2.
 */
package unnamed;

public final class EmptyText extends ByteHolder {
	public static final EmptyText EMPTY;

	static {
		EMPTY = new EmptyText(null, (byte) 2);
	}

	public EmptyText(String text, byte value) {
		super(text, value);
	}
}
