package unnamed;

/**
 * Node constructor under its short name; NodeConstructor.LAYOUT_NODE is one, so it passes as both.
 */
public final class ym extends NodeConstructor {
}
