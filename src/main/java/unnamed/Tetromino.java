package unnamed;

/** The seven tetromino shapes (ColorScheme keys its brushes by them; only I, L, T and S have one). */
public enum Tetromino {
    I, O, T, S, Z, J, L
}
