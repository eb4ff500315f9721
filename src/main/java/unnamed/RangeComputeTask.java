/*
 * Runs one offset computation when a() is called. The owner's calculator is given the context,
 * start, the owner's config and end, in that order. The result is stored into target.value, and
 * fe3.a is returned.
 */
package unnamed;

public final class RangeComputeTask implements fn0 {
    public final Throttle target;
    public final OffsetNode owner;
    public final OffsetSource context;
    public final long start;
    public final long end;

    public RangeComputeTask(Throttle target, OffsetNode owner, OffsetSource context, long start, long end) {
        this.target = target;
        this.owner = owner;
        this.context = context;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object a() {
        OffsetNode owner = this.owner;
        long offset = owner.calculator.computeOffset(this.context, this.start, owner.config, this.end);
        this.target.value = offset;
        return fe3.a;
    }
}
