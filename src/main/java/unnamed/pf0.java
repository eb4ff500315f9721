package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** An empty read-only map (the obfuscated name of Kotlin's EmptyMap; e is its instance). See EmptyMap. */
public class pf0 extends AbstractMap implements Serializable {
    public static final pf0 e = new pf0();

    protected pf0() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map && ((Map) other).isEmpty();
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "{}";
    }
}
