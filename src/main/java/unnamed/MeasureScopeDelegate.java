/*
 * Adapts a LayoutMeasureScope to MeasureInput: each overridden conversion, density, direction and
 * layout call is forwarded unchanged to the wrapped scope. Alongside it, the class holds the
 * LambdaCache it was built from, an ItemProvider2 taken from that cache, and a fresh IntObjectMap.
 * scopeCache is computed once at construction by running factory.slots, so it reflects the cache
 * at that moment only.
 */
package unnamed;

import java.util.Map;

public final class MeasureScopeDelegate implements MeasureInput {


    public final LambdaCache factory;
    /**
     * Despite its name, this field holds the whole measure scope, and every override below
     * delegates to it.
     */
    public final LayoutMeasureScope density;
    public final ItemProvider2 scopeCache;
    public final IntObjectMap stateHolder;

    public MeasureScopeDelegate(LambdaCache factory, LayoutMeasureScope measureScope) {
        this.factory = factory;
        this.density = measureScope;
        // The result of factory.slots.run() is cast to ItemProvider2, so any other return type
        // throws ClassCastException during construction.
        this.scopeCache = (ItemProvider2) factory.slots.run();
        IntSetDefaults.empty();
        this.stateHolder = new IntObjectMap();
    }

    @Override
    public long toDpSize(long j) {
        return this.density.toDpSize(j);
    }

    @Override
    public float toPx(float f) {
        return this.density.toPx(f);
    }

    @Override
    public float toDp(float f) {
        return this.density.toDp(f);
    }

    @Override
    public ByteLookup layoutWithRules(int i, int i2, Map map, AlignmentRules rules, SuspendFunction1 placement) {
        // The rules and placement lambda are passed through untouched, and the returned ByteLookup
        // comes straight from the wrapped scope.
        return this.density.layoutWithRules(i, i2, map, rules, placement);
    }

    @Override
    public float unitToPx(long j) {
        return this.density.unitToPx(j);
    }

    @Override
    public int roundToPx(float f) {
        return this.density.roundToPx(f);
    }

    @Override
    public float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public long toSize(long j) {
        return this.density.toSize(j);
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return this.density.getLayoutDirection();
    }

    @Override
    public float unitToDp(long j) {
        return this.density.unitToDp(j);
    }

    @Override
    public ByteLookup layout(int i, int i2, Map map, SuspendFunction1 placement) {
        return this.density.layout(i, i2, map, placement);
    }

    @Override
    public float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public long toSp(float f) {
        return this.density.toSp(f);
    }

    @Override
    public boolean isLookingAhead() {
        // Answers as the wrapped scope does, so lookahead passes look the same through this
        // adapter.
        return this.density.isLookingAhead();
    }

    @Override
    public float intToDp(int i) {
        return this.density.intToDp(i);
    }

    @Override
    public long dpToSp(float f) {
        return this.density.dpToSp(f);
    }
}
