/*
 * Three separator modes, none, zero and space, with no behaviour of their own.
 */
package unnamed;

public enum SeparatorMode {
    NONE,
    ZERO,
    SPACE
}
