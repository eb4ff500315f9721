/*
 * Keeps a static table from puzzle id strings to short level descriptions, and exposes the same
 * map object under a second field name. Both fields are set when the class loads, and since they
 * share one map, a lookup through either sees the same entries. A single anonymous instance
 * carries displayName. That method turns an id into a readable name by searching the game
 * registry, falling back to the id itself. None of the code here changes the table after it is
 * built. Any change made through one field would also be seen through the other.
 */
package unnamed;

import java.util.Map;

/*
 * Difficulty level descriptions for each puzzle type, keyed by the puzzle's id.
 */
public abstract class PuzzleCatalog {

    /**
     * Every id maps to a list of exactly three descriptions, and across the entries the sizes and
     * counts grow from the first to the third. For example, "nonogram" goes 5x5, 10x10, 15x15, and
     * "mines" goes from 10 mines to 21. A caller reading a level by index must stay within 0 to 2.
     * Index 1 of "chess" is "Mate in 3". Keys are plain strings, so an id must match exactly, case
     * included. An unlisted id finds no entry in the map.
     */
    public static final Map puzzleLevels = MapFactory.ofPairs(new Pair[]{
        new Pair("sudoku", ListUtils2.listOf(new String[]{"Each digit has one place left in a row, column or box",
                "Some squares need every other digit ruled out", "Needs a pair, a locked digit or a what-if"})),
        new Pair("kings", ListUtils2.listOf(new String[]{"7x7 grid, seven colours", "8x8 grid, eight colours", "9x9 grid, nine colours"})),
        new Pair("mambo", ListUtils2.listOf(new String[]{"6x6 grid", "8x8 grid", "10x10 grid"})),
        new Pair("pipes", ListUtils2.listOf(new String[]{"5x7 grid", "6x9 grid", "8x11 grid"})),
        new Pair("shikaku", ListUtils2.listOf(new String[]{"6x7 grid, rectangles up to 6 squares", "8x9 grid, rectangles up to 8 squares",
                "9x11 grid, rectangles up to 10 squares"})),
        new Pair("mosaic", ListUtils2.listOf(new String[]{"8x12 grid, 3 colours, 4 moves", "9x14 grid, 4 colours, 5 moves",
                "10x16 grid, 5 colours, 6 moves"})),
        new Pair("sets", ListUtils2.listOf(new String[]{"9 cards, 3 sets to find", "12 cards, 4 sets to find",
                "12 cards, 6 sets to find"})),
        new Pair("atoms", ListUtils2.listOf(new String[]{"7x7 grid, 10 atoms", "9x9 grid, 18 atoms", "11x11 grid, 28 atoms"})),
        new Pair("snap", ListUtils2.listOf(new String[]{"4x5 grid", "5x6 grid", "6x7 grid"})),
        new Pair("lits", ListUtils2.listOf(new String[]{"6x6 grid", "7x7 grid", "8x8 grid"})),
        new Pair("tower", ListUtils2.listOf(new String[]{"4 pegs, 5 colours, 10 guesses", "5 pegs, 6 colours, 12 guesses",
                "5 pegs, 8 colours, 14 guesses"})),
        new Pair("words", ListUtils2.listOf(new String[]{"Five-letter words, six guesses", "Five-letter words, five guesses",
                "Four-letter words, seven guesses"})),
        new Pair("equation", ListUtils2.listOf(new String[]{"Six symbols, six guesses", "Seven symbols, six guesses",
                "Eight symbols, five guesses"})),
        new Pair("nonogram", ListUtils2.listOf(new String[]{"5x5 grid", "10x10 grid", "15x15 grid"})),
        new Pair("inequality", ListUtils2.listOf(new String[]{"4x4 grid, digits 1 to 4", "5x5 grid, digits 1 to 5", "6x6 grid, digits 1 to 6"})),
        new Pair("chess", ListUtils2.listOf(new String[]{"Mate in 2", "Mate in 3", "Mate in 4"})),
        new Pair("tents", ListUtils2.listOf(new String[]{"6x6 grid, 7 tents", "8x8 grid, 13 tents", "10x10 grid, 20 tents"})),
        new Pair("regions", ListUtils2.listOf(new String[]{"5x5 grid", "7x7 grid", "9x9 grid"})),
        new Pair("cages", ListUtils2.listOf(new String[]{"Cages of 2 to 4 squares, some digits given",
                "Cages up to 5 squares, fewer digits given", "Cages up to 7 squares, no digits given"})),
        new Pair("target", ListUtils2.listOf(new String[]{"Three large numbers among the six", "Two large numbers among the six",
                "One large number, and the answer uses all six"})),
        new Pair("cipher", ListUtils2.listOf(new String[]{"Each digit follows from a column or two",
                "Some digits need every column at once", "Some digits need a what-if across two columns"})),
        new Pair("hexwords", ListUtils2.listOf(new String[]{"19 hexes; biggest word first often gets there",
                "29 hexes; biggest word first always falls short", "44 hexes; looking one word ahead falls short too"})),
        new Pair("wordwheel", ListUtils2.listOf(new String[]{"Five-letter wheel, 4 to 6 words", "Six-letter wheel, 6 to 8 words",
                "Seven-letter wheel, 8 to 11 words"})),
        new Pair("dwindle", ListUtils2.listOf(new String[]{"4x4 tiles, 6 or 7 words, words up to 5 letters",
                "5x5 tiles, 10 to 12 words, words up to 6 letters", "6x6 tiles, 15 to 18 words, words up to 7 letters"})),
        new Pair("tally", ListUtils2.listOf(new String[]{"5x5 grid", "6x6 grid", "7x7 grid"})),
        new Pair("thermometers", ListUtils2.listOf(new String[]{"5x5 grid", "6x6 grid", "8x8 grid"})),
        new Pair("sand", ListUtils2.listOf(new String[]{"5 colours, 7 tubes", "7 colours, 9 tubes", "8 colours, 10 tubes"})),
        new Pair("unblock", ListUtils2.listOf(new String[]{"10 or 11 cars, par 6 to 10", "12 or 13 cars, par 13 to 18",
                "14 cars, par 20 or more"})),
        new Pair("pointers", ListUtils2.listOf(new String[]{"6x7 grid, short arrows", "22x22 grid, long winding arrows",
                "30x37 grid, the longest arrows"})),
        new Pair("dominoes", ListUtils2.listOf(new String[]{"5x5 board, 6 or 7 dominoes", "6x6 board, 9 or 10 dominoes",
                "7x7 board, 12 to 14 dominoes"})),
        new Pair("mines", ListUtils2.listOf(new String[]{"8x8 field, 10 mines", "8x10 field, 16 mines", "9x10 field, 21 mines"})),
        new Pair("lamps", ListUtils2.listOf(new String[]{"7x7 grid", "10x10 grid", "12x12 grid"})),
        new Pair("codeword", ListUtils2.listOf(new String[]{"7x7 grid", "9x9 grid", "11x11 grid"})),
        new Pair("pearls", ListUtils2.listOf(new String[]{"6x6 grid", "8x8 grid", "10x10 grid"})),
        new Pair("loop", ListUtils2.listOf(new String[]{"5x5 grid", "7x7 grid", "10x10 grid"})),
        new Pair("links", ListUtils2.listOf(new String[]{"6x6 grid, 5 to 7 pairs", "8x8 grid, 7 to 9 pairs", "10x10 grid, 9 to 12 pairs"})),
        new Pair("whoswho", ListUtils2.listOf(new String[]{"4 people, 1 thing each, clues name the person",
                "4 people, 2 things each, clues link things", "5 people, 2 things each, either-or clues"})),
        new Pair("mini", ListUtils2.listOf(new String[]{"5x5 grid, plain clues", "6x6 grid, many across clues indirect",
                "7x7 grid, most clues indirect"}))
    });

    /** puzzleLevels under the name the game screen's difficulty list (ResetHelper.drawBoardList) reads. */
    public static final Map counts = puzzleLevels;

    /** The catalog the result's praise names puzzles through (StreakLambda kind 0). */
    public static final PuzzleCatalog instance = new PuzzleCatalog() {
    };

    /** A puzzle's name by its id (the registry's game of that id), the id itself for an unknown one. */
    public Object displayName(Object id) {
        // The search is linear over the registry in its iteration order and stops at the first
        // game whose id matches. If two games shared an id, the earlier one's name would win.
        for (Object game : GameRegistry.registeredGames) {
            // Each element is cast to GameType before it is read. equals is called on the
            // registered id with the argument, so the argument itself is never dereferenced here.
            if (((GameType) game).getId().equals(id)) {
                // The result is whatever getName returns for the matched game.
                return ((GameType) game).getName();
            }
        }
        // When no game matches, the same id object comes back unchanged. displayName("xyz")
        // returns "xyz", which lets callers show something for ids the registry lacks.
        return id;
    }
}
