/*
 * Runs one of three computations chosen by kind. Kind 0 dispatches a data builder under the
 * owner's data key. Kind 1 dispatches a nested kind-2 task under the position key. Any other kind
 * reads the provider's resource and returns its rectangle shifted by its origin at 0, or
 * Rect2.Zero when the resource isn't present. Dispatched work returns its result through a Holder2
 * filled by the TaggedAction, so the result must be stored before dispatch returns. An empty
 * holder fails with "result".
 */
package unnamed;

public final class StateBuilderTask implements Function0 {
    public final byte kind;
    public final TreeFactory owner;
    public final TimeMetric scope;
    
    public StateBuilderTask(TreeFactory owner, TimeMetric scope, byte kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.scope = scope;
    }
    
    @Override
    public final Object invoke() {
        final byte n = kind;
        final Object none = null;
        final TimeMetric timeMetric = scope;
        final TreeFactory owner = this.owner;
        switch (n) {
            case 0: {
                final StateKey dataKey = owner.dataKey;
                final DataBuilderCallback dataBuilderCallback = new DataBuilderCallback(timeMetric, (byte)1);
                final Holder2 ge = new Holder2();
                owner.runner.dispatch("dataBuilder", dataKey, new TaggedAction(ge, dataBuilderCallback, (byte)3));
                final Object ge2 = ge.value;
                if (ge2 == null) {
                    ListUtils2.fail("result");
                    throw null;
                }
                return ge2;
            }
            case 1: {
                final StateKey positionKey = owner.positionKey;
                // Kind 1 wraps kind 2 so that the rectangle computation runs inside the
                // "positioner" dispatch.
                final StateBuilderTask stateBuilderTask = new StateBuilderTask(owner, timeMetric, (byte)2);
                final Holder2 ge = new Holder2();
                owner.runner.dispatch("positioner", positionKey, new TaggedAction(ge, stateBuilderTask, (byte)3));
                final Object ge2 = ge.value;
                if (ge2 == null) {
                    ListUtils2.fail("result");
                    throw null;
                }
                return ge2;
            }
            default: {
                final Object o = owner.provider.invoke();
                // The provider must return a Resource or the cast fails. A resource that isn't
                // present is treated like no resource.
                final Resource resource = (Resource)(((Resource)o).isPresent() ? o : none);
                if (resource == null) {
                    return Rect2.Zero;
                }
                final Rect2 valueAt = timeMetric.valueAt(resource);
                final long originAt = resource.originAt(0L);
                return valueAt.translateByOffset(originAt);
            }
        }
    }
}
