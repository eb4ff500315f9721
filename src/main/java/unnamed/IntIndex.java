/*
 * An immutable holder that exposes one int through IndexHolder.
 */
package unnamed;

public final class IntIndex implements IndexHolder {
	public final int index;

	public IntIndex(int index) { this.index = index; }
}
