package unnamed;

/** A job state that is not complete yet (IncompleteState is one): `state !is PendingState` means done. */
public interface PendingState {
}
