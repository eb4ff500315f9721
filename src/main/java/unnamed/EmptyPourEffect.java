/*
 * Shared singleton element. Restoring state only casts the state to FocusTarget. Equality is
 * identity, and the hash is a constant.
 */
package unnamed;

public final class EmptyPourEffect extends NodeElementBase {
  public static final EmptyPourEffect EMPTY = new EmptyPourEffect();

  @Override
  public final void restoreState(NodeState state) {
    FocusTarget node = (FocusTarget) state;
  }

  @Override
  public final boolean equals(Object other) {
    return other == this;
  }

  @Override
  public final int hashCode() {
    return 1739042953;
  }
}
