package unnamed;

import java.util.Set;

/**
 * A descriptor that can list its element names.
 */
public interface ElementNamesProvider {
    Set getElementNames();
}
