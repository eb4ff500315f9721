/*
 * Two layout directions: Ltr, left to right, and Rtl, right to left.
 */
package unnamed;

public enum g81 {
    Ltr,
    Rtl
}
