package unnamed;

/**
 * No-argument factories by kind: the same lambda class as PuzzleProvider (kind 18 the Match
 * local's default, 19 a false state, 20 MinesGame's walkthrough), so each kind runs
 * PuzzleProvider's body.
 */
public final class SeedKey implements Callback0 {
    public final byte kind;

    public SeedKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return new PuzzleProvider(this.kind).invoke();
    }
}
