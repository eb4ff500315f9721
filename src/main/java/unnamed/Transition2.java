package unnamed;

/** Per-cell animation values of a board: glow, alpha and scale (ListItemAnimState implements it). */
public interface Transition2 {
    float glowAt(int cell);

    float alphaAt(int cell);

    float scaleAt(int cell);
}
