package unnamed;

/**
 * A frame of a suspended call chain; callerFrame is the frame that will be resumed after it, or
 * null at the top.
 */
public interface StackFrame {

    StackFrame callerFrame();
}
