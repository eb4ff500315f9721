package unnamed;

/**
 * A coroutine scope remembered by a composable (rememberCoroutineScope): its jobs are cancelled
 * when the composable leaves the composition.
 */
public interface Scope extends ActiveScope {
}
