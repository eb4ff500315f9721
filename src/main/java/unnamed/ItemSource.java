package unnamed;

/** Indexed access to a list's items. */
public interface ItemSource {
    Object itemAt(int index);
}
