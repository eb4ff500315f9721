package unnamed;

import java.util.List;

/**
 * The measure policy of a node's inner wrapper: it measures the children through the node's own
 * policy and keeps the last result, whose alignment lines it answers.
 */
public final class InnerPolicy implements MeasurePolicy {
    private final MeasureWrapper wrapper;
    private ByteLookup lastResult;

    public InnerPolicy(MeasureWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public ByteLookup measure(MeasureInput scope, List measurables, long constraints) {
        Object policy = wrapper.layoutNode.measurePolicy;
        ByteLookup result;
        if (policy instanceof LayoutPolicy) {
            result = ((LayoutPolicy) policy).measure(scope, measurables, constraints);
        } else if (policy != null) {
            Object r = ComposeTypes.Calls.invoke(ComposeTypes.Calls.findMeasure(policy, true), policy, scope, measurables, constraints);
            if (r instanceof ByteLookup) {
                result = (ByteLookup) r;
            } else {
                MeasureOutcome outcome = (MeasureOutcome) r;
                result = new ComposeTypes.Result(outcome.getWidth(), outcome.getHeight(), null, null, null);
            }
        } else {
            throw new IllegalStateException("the node has no measure policy");
        }
        lastResult = result;
        return result;
    }

    /** The position of the line in the last result, Integer.MIN_VALUE when absent or unmeasured. */
    public int getAlignmentLine(ContinuationWrapper line) {
        if (lastResult == null) {
            return Integer.MIN_VALUE;
        }
        java.util.Map lines = lastResult.getAlignmentLines();
        Object value = lines == null ? null : lines.get(line);
        return value == null ? Integer.MIN_VALUE : (Integer) value;
    }
}
