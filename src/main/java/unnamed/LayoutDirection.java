/*
 * The two layout directions, usable as LayoutDir or LayoutDirectionMode.
 */
package unnamed;

public enum LayoutDirection implements LayoutDir, LayoutDirectionMode {
    Ltr,
    Rtl
}
