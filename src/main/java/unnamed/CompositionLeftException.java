/*
 * A composition failure whose message names the scope that left: byte 1 selects the first message,
 * and any other value selects the rememberCoroutineScope one.
 */
package unnamed;

public final class CompositionLeftException extends CompositionFailure {
    public CompositionLeftException(byte which) {
        super(which == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition", (byte)1);
    }
}
