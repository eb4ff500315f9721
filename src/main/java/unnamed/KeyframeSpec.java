package unnamed;

/** A vectorized duration spec as a spec resolves to it (FixedKeyframeSpec). */
public interface KeyframeSpec extends VectorizedDurationSpec {
}
