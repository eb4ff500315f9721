package unnamed;

/**
 * A selectable as SwitchLambda2's reading-order comparator (kind 28) sees it: c() its layout coordinates, null
 * while it is not placed. Guess: the comparator is built nowhere; ns1 is the same role under the f81 naming.
 */
public interface SelectableLayout {
    Resource c();
}
