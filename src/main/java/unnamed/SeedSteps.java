package unnamed;

import kotlin.jvm.functions.Function1;

/** The next seed of a fallback seed sequence: one more than the last (kind 26). */
public final class SeedSteps implements Function1 {
    public final byte kind;

    public SeedSteps(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object seed) {
        return ((Number) seed).longValue() + 1L;
    }
}
