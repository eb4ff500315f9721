package unnamed;

/**
 * Two things go by this name. A word board's typed input (Letter implements it; it is an Input),
 * and the sun/moon symbols of the clock puzzle's tutorial (SUN, MOON, values(); serialized as
 * "Sym" by constant name), which are the constants of the nested enum.
 */
public interface Symbol extends Input {
    Symbol SUN = Sym.SUN;
    Symbol MOON = Sym.MOON;

    /** The sun/moon symbols in declaration order. */
    static Sym[] values() {
        return Sym.values();
    }

    /** The companion object: serializer() is the symbols' enum serializer (the one PuzzleSource kind 10 builds). */
    Companion Companion = new Companion();

    final class Companion {
        public EnumSerializer serializer() {
            return new EnumSerializer("com.example.daybook.puzzles.Sym", Sym.values());
        }
    }

    enum Sym implements Symbol {
        SUN,
        MOON
    }
}
