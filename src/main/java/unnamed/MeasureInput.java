/*
 * Both overloads cast the SuspendFunction1 placement to Object, so the call goes to the
 * Object-typed layout and not back to themselves.
 */
package unnamed;

import java.util.Map;

/**
 * Measure scope under the SuspendFunction1 placement name.
 */
public interface MeasureInput extends MeasureScope {

    default ByteLookup layout(int width, int height, Map alignmentLines, SuspendFunction1 placement) {
        return layout(width, height, alignmentLines, (Object) placement);
    }

    default ByteLookup layoutWithRules(int width, int height, Map alignmentLines, AlignmentRules rules, SuspendFunction1 placement) {
        return layout(width, height, alignmentLines, (Object) placement);
    }
}
