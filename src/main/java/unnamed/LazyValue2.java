package unnamed;

/**
 * A readable state under another name; see ReadableState.
 */
public interface LazyValue2 extends ReadableState, PulseSpec, PulseValue, ButtonShape {
}
