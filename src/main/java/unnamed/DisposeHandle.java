package unnamed;

/** The handle of a delayed task (DisposableHandle): dispose() cancels it if it has not run. */
public interface DisposeHandle extends kotlinx.coroutines.DisposableHandle {
}
