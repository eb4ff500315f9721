package unnamed;

/** What a ClassRegistry holds for a registered class. */
public interface ClassEntry {
}
