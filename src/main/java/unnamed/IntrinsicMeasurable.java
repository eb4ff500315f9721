package unnamed;

/**
 * A child an intrinsic-size node measures: measure plus the four intrinsic sizes. Every Measurable is one.
 */
public interface IntrinsicMeasurable {
    Placeable measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
