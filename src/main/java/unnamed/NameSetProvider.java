package unnamed;

import java.util.Set;

/** A descriptor that caches its element names as a set (kotlinx's CachedNames). */
public interface NameSetProvider {
    Set getFieldNames();
}
