package unnamed;

/**
 * Which dimension an intrinsic measurement asks for.
 */
public enum SizeDimension {
    Width,
    Height
}
