package unnamed;

/** The layout direction under this name: LayoutDirection implements it, these are its values. */
public interface LayoutDirectionMode {
    LayoutDirection Ltr = LayoutDirection.Ltr;
    LayoutDirection Rtl = LayoutDirection.Rtl;
}
