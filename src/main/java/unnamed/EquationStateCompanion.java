package unnamed;

/** EquationState's companion object (the class's Companion field); callers only touch it. */
public final class EquationStateCompanion {
}
