package unnamed;

import java.util.Iterator;

/**
 * Anything that yields its nodes one at a time.
 */
public interface NodeSequence {
    Iterator iterator();
}
