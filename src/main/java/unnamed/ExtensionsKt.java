package unnamed;

/** Compose's noLocalProvidedFor (missingLocal) and Kotlin's Set.plus(element) (withElement). */
public final class ExtensionsKt {
    private ExtensionsKt() {
    }

    public static RuntimeException missingLocal(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }

    /** The set plus element, in order (Kotlin's Set.plus(element)). */
    public static java.util.LinkedHashSet withElement(java.util.Collection set, Object element) {
        return SetUtil.withElement(set, element);
    }
}
