package unnamed;

/** A shape (see uq2). */
public interface SurfaceShape extends uq2 {
}
