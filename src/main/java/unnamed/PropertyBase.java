package unnamed;

/**
 * A reference to a mutable Integer property of a receiver (Kotlin's MutablePropertyReference1): subclasses read it
 * in get and write it in set.
 */
public abstract class PropertyBase implements PropertyRef {
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    protected PropertyBase(Class owner, String name, String signature, int flags) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public String getName() {
        return name;
    }

    public abstract Object get(Object receiver);

    public abstract void set(ValueAccessor receiver, Integer value);

    @Override
    public String toString() {
        return "property " + name;
    }
}
