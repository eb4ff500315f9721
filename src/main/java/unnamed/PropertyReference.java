package unnamed;

/** A property reference under the name these callers use (see PropertyBase). */
public abstract class PropertyReference extends PropertyBase {
    protected PropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
