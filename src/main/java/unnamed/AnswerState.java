/*
 * Enumerates the three answer states RIGHT, WRONG and ASIDE, in that ordinal order.
 */
package unnamed;

public enum AnswerState {
    RIGHT,
    WRONG,
    ASIDE
}
