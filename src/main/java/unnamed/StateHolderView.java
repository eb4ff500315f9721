package unnamed;

/** The node ReferenceNode creates and rebinds: the state mutator it notifies (GUESS: nothing else reads it). */
final class StateHolderView extends qp1 {
    public StateMutator changeNotifier;
}
