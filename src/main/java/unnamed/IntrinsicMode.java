package unnamed;

/**
 * Which intrinsic size a measurement asks for.
 */
public enum IntrinsicMode {
    Min,
    Max
}
