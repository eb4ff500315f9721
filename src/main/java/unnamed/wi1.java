package unnamed;

/** Base of the composer's marker objects; no members of its own. */
public abstract class wi1 {
}
