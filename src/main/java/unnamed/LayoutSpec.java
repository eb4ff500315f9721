package unnamed;

/**
 * The kind of a value handed along without being looked into: ExactlyOne (a shading rule) is one, and
 * ComposeDelegate passes its layout argument through to the renderer. No members: its implementers carry their own
 * data.
 */
public interface LayoutSpec {
}
