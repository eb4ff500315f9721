package unnamed;

/** joinToString under an obfuscated name (see CollectionUtils.joinToString): separator ", ", no prefix or postfix. */
public final class jo0 {
    private jo0() {
    }

    public static String a(Iterable items, CharSequence separator, Object transform, int defaults) {
        return CollectionUtils.joinToString(items, separator, null, null, transform, (defaults & 1) | 6);
    }
}
