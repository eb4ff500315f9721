package unnamed;

/**
 * A snapshot under its obfuscated name (Snapshot implements it): g() is its id.
 */
public interface zt2 {
    long g();
}
