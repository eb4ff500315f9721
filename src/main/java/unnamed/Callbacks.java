/*
 * Declares three no-argument notification hooks: open, close and flush.
 */
package unnamed;

public interface Callbacks {
	public void onOpen();
	public void onClose();
	public void onFlush();
}
