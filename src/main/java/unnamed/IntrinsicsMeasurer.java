/*
 * Four intrinsic-size queries. The height queries also take a layout direction; the width queries
 * take only density.
 */
package unnamed;

public interface IntrinsicsMeasurer {
    int maxIntrinsicWidth(DensityScope density);

    int minIntrinsicWidth(DensityScope density);

    int maxIntrinsicHeight(DensityScope density, LayoutDir layoutDirection);

    int minIntrinsicHeight(DensityScope density, LayoutDir layoutDirection);
}
