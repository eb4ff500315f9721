package unnamed;

/**
 * A preferences key by its name (name and value are both the name).
 */
public final class Name {
    public final String name;
    public final String value;

    public Name(String name) {
        name.getClass();
        this.name = name;
        this.value = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Name && this.name.equals(((Name) other).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
