package unnamed;

/**
 * Modifier.onSizeChanged (ScreenUtils.withCallbackModifier): measures the content as given and, when its size differs
 * from the last one reported, hands the new size to the callback as an IntSize packs it (width in the high 32 bits,
 * height in the low).
 */
public final class SizeCallbackModifier implements Modifier4, ComposeTypes.LayerMeasuring {
    public final Function1 onSizeChanged;
    private long lastSize = Long.MIN_VALUE;

    public SizeCallbackModifier(Function1 onSizeChanged) {
        this.onSizeChanged = onSizeChanged;
    }

    @Override
    public ByteLookup measure(MeasureInput scope, Measurable inner, long constraints) {
        Placeable p = inner.measure(constraints);
        long size = ((long) p.width << 32) | (p.height & 0xFFFFFFFFL);
        if (size != lastSize) {
            lastSize = size;
            onSizeChanged.invoke(Long.valueOf(size));
        }
        java.util.function.Consumer<PlacementScope> place = s -> s.place(p, 0, 0);
        return scope.layout(p.width, p.height, null, place);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeCallbackModifier && ((SizeCallbackModifier) other).onSizeChanged == onSizeChanged;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(onSizeChanged);
    }
}
