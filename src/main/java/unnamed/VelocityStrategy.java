package unnamed;

/** How a velocity tracker fits its samples: second-degree least squares, or the impulse method. */
public enum VelocityStrategy {
    Lsq2,
    Impulse
}
