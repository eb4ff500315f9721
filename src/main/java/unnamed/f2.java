package unnamed;

import java.util.Set;

/**
 * One-argument blocks of the home screen (ResultChecks), by kind:
 * 7 a tile's "solved at this difficulty" test (puzzleTile's difficultyDots: first the solved (id, difficulty)
 * pairs, second the game); 8 the archive's date choice (first the date callback, second the dialog's shown flag:
 * the date goes to the callback and the dialog closes; GUESS for the order).
 */
public final class f2 implements o40 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public f2(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object h(Object value) {
        switch (kind) {
            case 7:
                return ((Set) first).contains(new m21(((Game) second).getId(), (Difficulty) value));
            case 8:
                ((o40) first).h(value);
                ((androidx.compose.runtime.MutableState) second).setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("f2: no body for kind " + kind);
        }
    }
}
