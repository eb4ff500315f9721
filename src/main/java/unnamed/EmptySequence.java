/*
 * A single shared empty sequence: its iterator yields nothing, and take hands back the same empty
 * instance.
 */
package unnamed;

import java.util.Iterator;

public final class EmptySequence implements ValueSequence, EmptyChainedSource {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final ValueSequence take() {
        return INSTANCE;
    }
}
