package unnamed;

/** An animated value as the boards read it (getValue); the animation states are ButtonShapes. */
public interface ButtonShape {
    Object getValue();
}
