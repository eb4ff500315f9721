/*
 * Three modes, declared in the order Lamp, Cross, Clear.
 */
package unnamed;

public enum CursorType {
    Lamp,
    Cross,
    Clear
}
