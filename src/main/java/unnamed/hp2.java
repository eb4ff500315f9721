package unnamed;

import java.util.Iterator;

/**
 * The iterator of a sequence builder under its obfuscated name (SequenceYielder is one).
 */
public interface hp2 extends Iterator<Object> {
}
