package unnamed;

/** A layout content scope's short name (row and box scopes implement it). */
public interface oa1 {
}
