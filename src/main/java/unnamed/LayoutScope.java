package unnamed;

/** The scope BoxWithConstraints gives its content, under this name (si implements it). */
public interface LayoutScope {
}
