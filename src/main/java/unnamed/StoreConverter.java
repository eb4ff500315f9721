package unnamed;

/**
 * What DelegatingStore (Compose's DisposableSaveableStateRegistry: a saveable registry that
 * forwards every call to its delegate) keeps beside the delegate: the hook to run when the
 * registry is disposed. No file builds a DelegatingStore or calls the hook.
 */
public interface StoreConverter {
}
