package unnamed;

/**
 * A composition local made here (see ProviderBase). missing(name) makes one that has no default:
 * reading it where nothing provides it is an error.
 */
public class LocalKey extends ProviderBase {
    public final String name;

    public LocalKey(String name, Object defaultFactory) {
        super(defaultFactory);
        this.name = name;
    }

    public static LocalKey missing(final String name) {
        return new LocalKey(name, (kotlin.jvm.functions.Function0<Object>) () -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        });
    }

    public static LocalKey withDefault(String name, final Object value) {
        return new LocalKey(name, (kotlin.jvm.functions.Function0<Object>) () -> value);
    }

    @Override
    public String toString() {
        return "CompositionLocal(" + this.name + ")";
    }
}
