package unnamed;

/** A move on a grid board (Move4: a step of dRow rows and dCol columns). */
public interface Movable {
}
