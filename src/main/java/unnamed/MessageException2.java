/*
 * Exception carrying only a message; null fills the second superclass argument.
 */
package unnamed;

public final class MessageException2 extends MessageException {
    public MessageException2(String str) {
        super(str, null);
    }
}
