package unnamed;

/** The animated pulse of a hint's glow (a readable state; LazyValue2 extends it; sv2 as BoardRenderer2 reads it). */
public interface PulseSpec extends ReadableState, sv2 {
}
