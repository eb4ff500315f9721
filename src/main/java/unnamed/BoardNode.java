package unnamed;

/** An atom of the Atoms card picture: its square on the 3x3 board and the bond count it shows. */
public final class BoardNode {
    public final int row;
    public final int col;
    public final int label;

    public BoardNode(int row, int col, int label) {
        this.row = row;
        this.col = col;
        this.label = label;
    }
}
