package unnamed;

/**
 * Marks a frame where a dispatch happens: a walk up the caller frames stops there.
 */
public interface DispatchBoundary extends StackFrame {
}
