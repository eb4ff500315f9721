package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Static helpers under an obfuscated name: Z = updateChangedFlags (the restart blocks pass their
 * changed flags through it), u = iterator { } (the sequence builder's iterator over a compiled
 * suspend block).
 */
public final class sz {
    private sz() {
    }

    public static int Z(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static hp2 u(Function2 block) {
        return SequenceYielder.iteratorOf(block);
    }
}
