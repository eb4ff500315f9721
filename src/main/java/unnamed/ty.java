package unnamed;

/**
 * A coroutine scope under its short name.
 */
public interface ty extends CoroutineScope2 {
}
