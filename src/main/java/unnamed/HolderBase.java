package unnamed;

/** Base of the holder types; no members of its own. */
public abstract class HolderBase {
}
