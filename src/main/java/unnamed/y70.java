package unnamed;

/** A shape's short name (RectangleShape is held as one: z4.i). */
public interface y70 extends pv0 {
}
