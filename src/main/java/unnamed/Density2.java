package unnamed;

import java.util.Map;

/**
 * The measure scope MeasurePolicy2 policies get: density, direction and layout(), which builds a
 * MeasureResult.
 */
public interface Density2 extends MeasureScope {

    @Override
    MeasureResult layout(int width, int height, Map alignmentLines, Object placement);
}
