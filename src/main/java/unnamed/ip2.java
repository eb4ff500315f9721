package unnamed;

/** generateSequence(seed, next) under an obfuscated name (see SequenceBuilders). */
public final class ip2 {
    private ip2() {
    }

    public static Sequence c0(Object seed, Object next) {
        return SequenceBuilders.generate(seed, next);
    }
}
