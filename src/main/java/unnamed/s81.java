/*
 * The five phases of a layout pass, from measuring to idle.
 */
package unnamed;

public enum s81 {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
