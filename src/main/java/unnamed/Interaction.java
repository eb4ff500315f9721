package unnamed;

/** Something that happens to a component through an interaction source: a press, a hover. */
public interface Interaction {
}
