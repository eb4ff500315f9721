package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The Tents hint list's two steps over ChallengeConfig, both by the requested technique name: kind 13 is the
 * sequence's next step (GUESS: the engine gives one step per board, so nothing follows a hint), kind 14 the
 * filter (the hint is of the requested technique).
 */
public final class KindFilter implements Function1 {
    public final String kind;
    public final byte mode;

    public KindFilter(String kind, byte mode) {
        this.kind = kind;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object hint) {
        switch (mode) {
            case 13:
                return null;
            case 14:
                return hint instanceof ChallengeConfig && kind.equals(((ChallengeConfig) hint).kind);
            default:
                throw new IllegalStateException("KindFilter: no step of kind " + mode);
        }
    }
}
