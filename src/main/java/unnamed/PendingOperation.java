/*
 * Mutable record of one operation's action, value, scope, dispatcher and state, plus started,
 * completed and cancelled flags, all set directly.
 */
package unnamed;

public final class PendingOperation {
    public s40 action;
    public Object value;
    public TaskScope scope;
    public boolean started;
    public boolean completed;
    public boolean cancelled;
    public DispatchTarget dispatcher;
    public MutableValue state;

    public PendingOperation() {
    }
}
