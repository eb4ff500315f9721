package unnamed;

/**
 * Kind 4: passes a tone cue on to the player at most once every 200 ms, timed from the mark. lastPlayed holds the
 * elapsed milliseconds of the last cue played (it starts at -200, so the first cue always plays); a skipped cue
 * doesn't move it. Also a Callback1: HexwordsPuzzle reads the player (LocalFlags.sound) as one.
 */
public final class ThrottleLambdas implements Func1, Callback1 {
    private static final long MIN_GAP_MS = 200L;

    public final byte kind;
    public final Func1 playCue;
    public final TimeMark mark;
    public final LongRef lastPlayed;

    public ThrottleLambdas(Func1 playCue, TimeMark mark, LongRef lastPlayed, byte kind) {
        this.kind = kind;
        this.playCue = playCue;
        this.mark = mark;
        this.lastPlayed = lastPlayed;
    }

    @Override
    public Object i(Object p1) {
        return invoke(p1);
    }

    @Override
    public Object invoke(Object cue) {
        long elapsedMs = (MonoClock.markNow() - mark.value) / 1_000_000L;
        if (elapsedMs - lastPlayed.value >= MIN_GAP_MS) {
            lastPlayed.value = elapsedMs;
            playCue.invoke(cue);
        }
        return Unit.INSTANCE;
    }
}
