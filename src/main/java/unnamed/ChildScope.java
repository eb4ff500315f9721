/*
 * Passes the uo0 reader unchanged to MessageBuilder's constructor.
 */
package unnamed;

public final class ChildScope extends MessageBuilder {


    public ChildScope(uo0 reader) {
        super(reader);
    }
}
