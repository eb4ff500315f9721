/*
 * Shared function-reference object that builds a new SemaphoreSegment from a numeric id and the
 * previous segment, always passing 0 as the third argument.
 */
package unnamed;

public final class SemaphoreSegmentFactory extends ReferenceLambdaBase implements TwoArgFunction {

    public static final SemaphoreSegmentFactory segmentFactory =
            new SemaphoreSegmentFactory(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object SEGMENT_ID, Object PREVIOUS) {
        // The id arrives boxed and is accepted as any Number, then converted to a long.
        long segmentId = ((Number) SEGMENT_ID).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) PREVIOUS;

        int maxSpinCycles = SemaphoreConstants.MAX_SPIN_CYCLES;
        return new SemaphoreSegment(segmentId, previous, 0);
    }

    public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
