package unnamed;

/** The box scope a board layer is drawn in (CageSudoku.drawCages' receiver). */
public interface pi extends BoxScope {
}
