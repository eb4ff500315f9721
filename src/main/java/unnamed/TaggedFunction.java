package unnamed;

/**
 * One-argument functions by kind: the same lambda class as OpcodeFunction (kind 23: a tile's chime
 * step, ChimeSounds.wordOffset(), the step source DwindlePuzzle gives its tile animations), so
 * each kind runs OpcodeFunction's body.
 */
public final class TaggedFunction implements Callback {
    public final byte kind;

    public TaggedFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return new OpcodeFunction(this.kind).i(value);
    }
}
