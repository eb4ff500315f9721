package unnamed;

/** A shape (see uq2). */
public interface FillShape extends uq2 {
}
