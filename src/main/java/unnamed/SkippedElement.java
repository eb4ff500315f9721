package unnamed;

/** A modifier element built in the composition (Modifier.composed): materializing a modifier replaces these. */
public interface SkippedElement {
}
