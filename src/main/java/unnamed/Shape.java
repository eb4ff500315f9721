package unnamed;

/** A shape (see uq2). */
public interface Shape extends uq2 {
}
