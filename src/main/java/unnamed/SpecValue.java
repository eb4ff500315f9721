package unnamed;

/** An animation spec as a modifier carries it (ComposeUtils2.attachSpec wraps one in a SpecElement). */
public interface SpecValue {
}
