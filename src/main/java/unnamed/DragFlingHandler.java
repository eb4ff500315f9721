package unnamed;

/**
 * The drag whose end MultiActionHandler kind 3 handles: onFling, when set, is handed the drag's end velocity.
 * (The first commit's MultiActionHandler names it FlingHandler, the name the build gives Repository.kt's fling
 * behaviour, an interface of another meaning.)
 */
public final class DragFlingHandler {
    public FlingCallback onFling;
}
