package unnamed;

/**
 * How a painter's source size is scaled into a destination size: both sizes and the result are
 * two packed floats (width in the high 32 bits, height in the low), the result the scale per axis.
 */
public interface ContentScaling {
    long computeScale(long srcSize, long dstSize);
}
