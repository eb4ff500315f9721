package unnamed;

/** Base of the frame specifications; no members of its own. */
public abstract class FrameSpec {
}
