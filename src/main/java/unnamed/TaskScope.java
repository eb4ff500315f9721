package unnamed;

/**
 * A coroutine scope under the name the launched blocks cast their receiver to.
 */
public interface TaskScope extends CoroutineScope2 {
}
