package unnamed;

/**
 * A scrolling container's bring-into-view spec, as RtlAwareLayoutNode and its element (NodeElement) keep it and hand
 * it to the scroll delegate (StateMachine). Nothing calls into it; null means the default behaviour. ASSUMED shape
 * (no body stands in any file).
 */
public interface Lookahead {
}
