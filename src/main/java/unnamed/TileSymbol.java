package unnamed;

/**
 * What a tile of the sun/moon board shows: nothing, a sun or a moon.
 */
public enum TileSymbol {
    NONE,
    SUN,
    MOON
}
