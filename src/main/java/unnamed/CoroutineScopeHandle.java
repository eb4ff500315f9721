package unnamed;

/**
 * A coroutine scope under the name some launched blocks cast their receiver to.
 */
public interface CoroutineScopeHandle extends CoroutineScope2 {
}
