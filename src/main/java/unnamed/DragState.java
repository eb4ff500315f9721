package unnamed;

/** Per-cell alpha and scale of a board while pieces move (ListItemAnimState implements it). */
public interface DragState {
    float alphaAt(int cell);

    float scaleAt(int cell);
}
