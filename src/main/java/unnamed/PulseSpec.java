package unnamed;

/** The animated pulse of a hint's glow (a readable state; LazyValue2 extends it). */
public interface PulseSpec extends ReadableState {
}
