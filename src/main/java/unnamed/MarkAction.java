package unnamed;

/** A player's action on a tile: CycleMark steps to the next mark, SetMark puts a given one. */
public interface MarkAction {
}
