package unnamed;

/** The sequence builder scope under the name the hint generators give it; see SequenceYielder. */
public abstract class ChainIterator extends YieldScope implements java.util.Iterator<Object> {
}
