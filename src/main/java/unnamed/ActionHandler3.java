/*
 * Declares one handler that takes an event, a tagged action and a continuation.
 */
package unnamed;

public interface ActionHandler3 extends Base {
    Object handle(Event2 item, TaggedAction action, ContinuationImpl continuation);
}
