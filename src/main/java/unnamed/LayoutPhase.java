/*
 * Names the states of a layout pass, plain and lookahead, for measuring and laying out, plus idle.
 */
package unnamed;

public enum LayoutPhase {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
