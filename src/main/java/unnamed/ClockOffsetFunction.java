package unnamed;

// Places content at the anchor's top-left corner, shifted by the last specified tracked offset and by the
// source's alignment of the content.
public final class ClockOffsetFunction implements OffsetResolver {
    public final OffsetSource source;
    public final ScopeHolder gameTimeTick;
    public long lastSize;

    public ClockOffsetFunction(OffsetSource offset, ScopeHolder tick) {
        source = offset;
        gameTimeTick = tick;
        lastSize = 0L;
    }

    @Override
    public final long computeOffset(Rect2 first, long second, LayoutDir third, long fourth) {
        long size = ((FloatPairHolder)gameTimeTick.scope.getValue()).packed;
        // An unspecified value falls back to the last one seen.
        if((0x7FFFFFFF7FFFFFFFL & size) == 0x7FC000007FC00000L) {
            size = this.lastSize;
        }

        this.lastSize = size;
        long aligned = this.source.resolve(fourth, 0L, third);
        // The anchor's left goes in the high 32 bits and its top in the low 32, the same packing
        // as the offsets.
        return CellPosition.plus(CellPosition.plus(((long)first.left << 32) | (first.top & 0xFFFFFFFFL), NodeUtils.unpackOffset(size)), aligned);
    }
}
