/*
 * Serializable key describing a function-like reference by its value, owner type, name, label,
 * kind and a seed taken from flags. Equality and hashing combine all of these fields, while
 * toString is rendered through ReflectionFactory.
 */
package unnamed;

import java.io.Serializable;

public abstract class TypeKey implements FunctionBase, Serializable {
    public final int hashSeed;
    public final byte kind;
    public final Class type;
    public final String name;
    public final String label;
    public final boolean nullable;
    public final Object value;

    public TypeKey(int kind, Object value, Class type, String name, String label, int flags) {
        this.value = value;
        this.type = type;
        this.name = name;
        this.label = label;
        // The only constructor sets nullable to false, yet equals and hashCode still include it.
        this.nullable = false;
        this.kind = (byte) kind;
        // Drops the lowest flag bit; for example, flags 5 gives a seed of 2.
        this.hashSeed = flags >> 1;
    }

    @Override
    public final int kind() {
        return kind;
    }

    @Override
    public final String toString() {
        Reflection.factory.getClass();
        return ReflectionFactory.renderLambdaToString(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeKey)) {
            return false;
        }
        TypeKey typeKey = (TypeKey) obj;
        // value may be null and is compared with areEqual, whereas type, name and label are
        // dereferenced directly here, so they must be non-null.
        if (nullable == typeKey.nullable && kind == typeKey.kind && hashSeed == typeKey.hashSeed && Collections2.areEqual(value, typeKey.value) && type.equals(typeKey.type) && name.equals(typeKey.name) && label.equals(typeKey.label)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 31;
        Object obj = value;
        int valueHash;
        if (obj != null) {
            valueHash = obj.hashCode();
        } else {
            valueHash = 0;
        }
        // Folds type, value, name, label, nullable (1231 or 1237) and kind together with
        // multiplier 31, finishing with the seed, so keys that are equal hash alike.
        return ((((Strings.mixHash(Strings.mixHash(((type.hashCode() + (valueHash * i)) * i), i, this.name), i, this.label) + (nullable ? 1231 : 1237)) * i) + kind) * i) + hashSeed;
    }
}
