/*
 * Element that carries a StateMutator. e creates a StateHolderView wired to it, and f rewires an
 * existing view to it. Equality compares the binding by reference, so two elements sharing one
 * mutator are equal.
 */
package unnamed;

final class ReferenceNode extends wp1 {
    public final StateMutator binding;

    public ReferenceNode(StateMutator stateMutator) {
        this.binding = stateMutator;
    }

    @Override
    public final qp1 e() {
        StateHolderView updater = new StateHolderView();
        updater.changeNotifier = binding;
        return updater;
    }

    @Override
    public final int hashCode() {
        // Hashes with the binding's own hashCode, so elements that are equal by reference also
        // hash alike.
        return binding.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ReferenceNode) && binding == ((ReferenceNode) obj).binding;
        } else {
            return true;
        }
    }

    @Override
    public final void f(qp1 qp) {
        ((StateHolderView) qp).changeNotifier = binding;
    }
}
