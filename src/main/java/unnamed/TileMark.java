package unnamed;

/** What a player marks on a tile of a sun/moon board (cycling goes SUN, MOON, NONE, SUN...). */
public enum TileMark {
    SUN,
    MOON,
    NONE
}
