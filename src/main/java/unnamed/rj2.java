package unnamed;

/**
 * A saveable-state registry under its obfuscated name: d(value) tells whether value can be saved
 * (kept across a configuration change).
 */
public interface rj2 {
    boolean d(Object value);
}
