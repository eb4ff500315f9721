/*
 * Empty FrameSpec subclass that adds no members.
 */
package unnamed;

public final class FrameSpecPlaceholder extends FrameSpec {}
