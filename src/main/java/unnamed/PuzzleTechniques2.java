/*
 * Holds fixed hint tables for puzzle games: hintsByPuzzle maps each of 36 puzzle names to a map
 * from technique id to a short description phrase, and hintSubsetsByPuzzle picks out a set of
 * those ids for 16 of the puzzles. Both tables are built in field initialisers, and nothing shown
 * changes them afterwards. techniquesFor looks a name up in hintsByPuzzle alone and never reads
 * the subsets, so narrowing to a subset needs a separate read of hintSubsetsByPuzzle. Each id
 * listed in a subset is also a key in that puzzle's full map, as with the four ids kept for tower
 * out of its eight.
 */
package unnamed;

import java.util.Map;

// Hint technique descriptions, keyed by puzzle and then by technique id.
public abstract class PuzzleTechniques2 {

    /**
     * Ids are unique only within one puzzle. For example, last-square means a king's last open
     * square under kings but the last square in a line under inequality, so an id has to be read
     * together with its puzzle. Other ids repeat with the same text: what-if appears under many
     * puzzles, always as "a what-if", and sudoku and cages share four ids with identical
     * descriptions. Every puzzle has at least two techniques, the fewest being target with step
     * and finish, so no inner map is empty. Descriptions are short phrases such as "the 45 rule",
     * never full sentences.
     */
    public static final Map hintsByPuzzle = MapFactory.mapOf(new ValuePair[]{
        new ValuePair("sudoku", MapFactory.linkedMapOf(
            new ValuePair("full-house", "the last square in a row, column or box"),
            new ValuePair("hidden-single-box", "a digit's only place in a box"),
            new ValuePair("hidden-single-line", "a digit's only place in a row or column"),
            new ValuePair("naked-single", "a square with one digit left"),
            new ValuePair("locked-candidates", "a digit locked to one line or box"),
            new ValuePair("naked-pair", "two squares sharing two digits"),
            new ValuePair("hidden-pair", "two digits with only two places"),
            new ValuePair("what-if", "a what-if"))),
        new ValuePair("kings", MapFactory.linkedMapOf(
            new ValuePair("last-square", "the last open square for a king"),
            new ValuePair("locked-to-a-line", "a colour locked to one line"),
            new ValuePair("would-empty", "a king that would leave no room"),
            new ValuePair("confined", "colours confined to as many lines"),
            new ValuePair("what-if", "a what-if"))),
        new ValuePair("mambo", MapFactory.linkedMapOf(
            new ValuePair("pair", "a pair of matching symbols"),
            new ValuePair("sandwich", "a gap between two matching symbols"),
            new ValuePair("link", "an = or x link"),
            new ValuePair("quota-met", "a line with all of one symbol placed"),
            new ValuePair("quota-almost-met", "a line one symbol short"),
            new ValuePair("what-if", "a what-if"))),
        new ValuePair("pipes", MapFactory.linkedMapOf(
            new ValuePair("border", "the edge rule"),
            new ValuePair("set-neighbour", "matching a set neighbour's opening"),
            new ValuePair("whichever-way", "a tile forced whichever way it turns"),
            new ValuePair("no-loop", "avoiding a closed loop"))),
        new ValuePair("shikaku", MapFactory.linkedMapOf(
            new ValuePair("only-fits", "a number with one rectangle that fits"),
            new ValuePair("only-reaches", "a square only one number can reach"),
            new ValuePair("common-cells", "squares every rectangle covers"),
            new ValuePair("what-if", "a what-if"))),
        new ValuePair("mosaic", MapFactory.linkedMapOf(
            new ValuePair("keeps-in-limit", "a fill that stays within the limit"),
            new ValuePair("finish", "the fill that finishes the board"),
            new ValuePair("count", "counting fills against colours"),
            new ValuePair("biggest-swallow", "filling to swallow the most areas"),
            new ValuePair("centre", "growing from the centre"))),
        new ValuePair("sets", MapFactory.linkedMapOf(
            new ValuePair("continue", "building on a pick"),
            new ValuePair("fresh", "a set of unused cards"),
            new ValuePair("reuse", "that a used card still counts"))),
        new ValuePair("atoms", MapFactory.linkedMapOf(
            new ValuePair("one-neighbour", "an atom with one neighbour left"),
            new ValuePair("all-forced", "an atom that needs every bond"),
            new ValuePair("at-least-one", "a neighbour that must take a bond"),
            new ValuePair("crossing", "a bond blocked by a crossing"),
            new ValuePair("isolation", "a bond that would close a group off"),
            new ValuePair("only-way-out", "a group's only way out"),
            new ValuePair("what-if", "a what-if"))),
        new ValuePair("lits", MapFactory.linkedMapOf(
            new ValuePair("whole-region", "a region of exactly four squares"),
            new ValuePair("overlap", "where every shape overlaps"),
            new ValuePair("avoid-2x2", "avoiding a 2x2 block"),
            new ValuePair("letter-clash", "keeping matching letters apart"),
            new ValuePair("neighbour", "a shape that would block a neighbour"),
            new ValuePair("what-if", "a what-if"))),
        new ValuePair("tower", MapFactory.linkedMapOf(
            new ValuePair("opener", "a good opening guess"),
            new ValuePair("submit", "a guess ready to try"),
            new ValuePair("consistent-guess", "a guess that fits every score"),
            new ValuePair("only-code-left", "the only code left"),
            new ValuePair("one-change", "comparing guesses one slot apart"),
            new ValuePair("only-colour-left", "the only colour left for a slot"),
            new ValuePair("pips-accounted", "accounting for every pip"),
            new ValuePair("what-if", "a what-if"))),
        new ValuePair("words", MapFactory.linkedMapOf(
            new ValuePair("opener", "a good opening word"),
            new ValuePair("submit", "a row that fits every mark"),
            new ValuePair("best-guess", "the word that narrows it most"),
            new ValuePair("only-word-left", "the one word left"),
            new ValuePair("pinned-letter", "a letter pinned to its slot"))),
        new ValuePair("equation", MapFactory.linkedMapOf(
            new ValuePair("opener", "a good opening equation"),
            new ValuePair("submit", "a row that fits every mark"),
            new ValuePair("best-guess", "the equation that narrows it most"),
            new ValuePair("only-sum-left", "the one equation left"),
            new ValuePair("pinned-symbol", "a symbol pinned to its slot"))),
        new ValuePair("nonogram", MapFactory.linkedMapOf(
            new ValuePair("full-line", "a clue that fills its line"),
            new ValuePair("line-finished", "a line whose clue is complete"),
            new ValuePair("overlap", "the overlap of a clue's slides"),
            new ValuePair("line-logic", "what a line's marks leave possible"))),
        new ValuePair("inequality", MapFactory.linkedMapOf(
            new ValuePair("last-square", "the last square in a line"),
            new ValuePair("only-digit", "a square with one digit left"),
            new ValuePair("only-place", "a digit's only place in a line"),
            new ValuePair("sign-bound", "a square the signs leave one digit"),
            new ValuePair("sign-place", "a digit's only place, signs counted"),
            new ValuePair("naked-pair", "two squares sharing two digits"),
            new ValuePair("hidden-pair", "two digits with only two places"))),
        new ValuePair("chess", MapFactory.linkedMapOf(
            new ValuePair("mate-in-one", "a mate in one"),
            new ValuePair("forcing-key", "a forcing key move"),
            new ValuePair("quiet-key", "a quiet key move"))),
        new ValuePair("tents", MapFactory.linkedMapOf(
            new ValuePair("no-tree", "grass where no tree is beside it"),
            new ValuePair("line-done", "a line with all its tents"),
            new ValuePair("line-full", "a line with just room for its tents"),
            new ValuePair("touch", "grass around a tent"),
            new ValuePair("one-spot", "a tree with one spot left"),
            new ValuePair("shared", "a square touching all a tree's spots"),
            new ValuePair("served", "a square whose trees all have tents"))),
        new ValuePair("regions", MapFactory.linkedMapOf(
            new ValuePair("last-square", "the last square in a region"),
            new ValuePair("only-digit", "a square with one digit left"),
            new ValuePair("only-place", "a digit's only place in a region"),
            new ValuePair("locked-candidate", "a digit locked beside one square"))),
        new ValuePair("cages", MapFactory.linkedMapOf(
            new ValuePair("full-house", "the last square in a row, column or box"),
            new ValuePair("cage-last", "the last square of a cage"),
            new ValuePair("hidden-single-box", "a digit's only place in a box"),
            new ValuePair("hidden-single-line", "a digit's only place in a row or column"),
            new ValuePair("naked-single", "a square with one digit left"),
            new ValuePair("cage-combination", "a cage's digit combinations"),
            new ValuePair("forty-five", "the 45 rule"),
            new ValuePair("linked-totals", "totals that share squares"),
            new ValuePair("cage-chain", "every cage worked through together"))),
        new ValuePair("target", MapFactory.linkedMapOf(
            new ValuePair("step", "a step towards the target"),
            new ValuePair("finish", "the step that makes the target"))),
        new ValuePair("cipher", MapFactory.linkedMapOf(
            new ValuePair("leading-carry", "the leading carry"),
            new ValuePair("column", "one column and its carry"),
            new ValuePair("only-letter", "the only letter left for a digit"),
            new ValuePair("column-pair", "two columns through their carry"),
            new ValuePair("columns-together", "every column worked through together"),
            new ValuePair("pair-what-if", "a what-if on two columns"))),
        new ValuePair("hexwords", MapFactory.linkedMapOf(
            new ValuePair("biggest", "the biggest word that keeps the target"),
            new ValuePair("hold-back", "holding back a costly word"),
            new ValuePair("rare", "a less common word that saves the target"),
            new ValuePair("unchecked", "the biggest word left"))),
        new ValuePair("dwindle", MapFactory.linkedMapOf(
            new ValuePair("clue", "a word from its clue"),
            new ValuePair("through", "a tile only so many words reach"),
            new ValuePair("length", "a length only so many words fit"),
            new ValuePair("all-tiles", "every tile's number taken together"))),
        new ValuePair("wordwheel", MapFactory.linkedMapOf(
            new ValuePair("clue", "a word from its clue"),
            new ValuePair("pinned", "a slot only one word fits"),
            new ValuePair("crossing", "the word a crossing slot leaves"))),
        new ValuePair("tally", MapFactory.linkedMapOf(
            new ValuePair("line-done", "a line already making its target"),
            new ValuePair("too-big", "a number too big for its line"),
            new ValuePair("too-much", "a number the line can't lose"),
            new ValuePair("all-left", "a line where everything left stays"),
            new ValuePair("every-way", "the ways a line can make its target"),
            new ValuePair("what-if", "a what-if"))),
        new ValuePair("thermometers", MapFactory.linkedMapOf(
            new ValuePair("from-the-bulb", "a thermometer filling from its bulb"),
            new ValuePair("line-done", "a line already holding its count"),
            new ValuePair("line-room", "a line with just enough room"),
            new ValuePair("tip-cannot", "a tip that cannot fill"),
            new ValuePair("bulb-must", "a bulb that must fill"),
            new ValuePair("what-if", "a what-if"))),
        new ValuePair("sand", MapFactory.linkedMapOf(
            new ValuePair("finish", "pouring to finish a tube"),
            new ValuePair("gather", "gathering onto a matching colour"),
            new ValuePair("spare", "using an empty tube"),
            new ValuePair("plan", "planning a pour ahead"))),
        new ValuePair("unblock", MapFactory.linkedMapOf(
            new ValuePair("exit", "driving the red car out"),
            new ValuePair("clear-the-way", "moving a car out of the red car's way"),
            new ValuePair("make-room", "making room for a car in the way"),
            new ValuePair("plan", "thinking a few moves ahead"))),
        new ValuePair("mines", MapFactory.linkedMapOf(
            new ValuePair("all-found", "a number with all its mines found"),
            new ValuePair("all-mines", "a number with as many squares as mines"),
            new ValuePair("subset", "one number's squares inside another's"),
            new ValuePair("pair", "two numbers that share squares"),
            new ValuePair("count", "counting the mines left"),
            new ValuePair("count-edge", "the numbers needing every mine left"),
            new ValuePair("what-if", "a what-if"))),
        new ValuePair("dominoes", MapFactory.linkedMapOf(
            new ValuePair("only-partner", "a square with one partner left"),
            new ValuePair("only-place", "a domino with one place left"),
            new ValuePair("only-domino", "the one domino that fits a square"),
            new ValuePair("region-value", "what a region's values allow"),
            new ValuePair("counting", "counting the halves left in the tray"),
            new ValuePair("what-if", "a what-if"))),
        new ValuePair("lamps", MapFactory.linkedMapOf(
            new ValuePair("zero", "the squares beside a 0"),
            new ValuePair("done", "a number with all its lamps"),
            new ValuePair("room", "a number with just enough room"),
            new ValuePair("only-light", "the one square that can light another"),
            new ValuePair("starve", "a lamp that would starve a number"),
            new ValuePair("dark", "a lamp that would leave a square dark"),
            new ValuePair("what-if", "a what-if"))),
        new ValuePair("mini", MapFactory.linkedMapOf(
            new ValuePair("clue", "a letter from its clue"),
            new ValuePair("one-word", "a word only one word fits"),
            new ValuePair("crossing", "the word its crossings leave"),
            new ValuePair("all-words", "every crossing worked through together"))),
        new ValuePair("codeword", MapFactory.linkedMapOf(
            new ValuePair("one-word", "a word only one word fits"),
            new ValuePair("run-agrees", "a letter every fitting word shares"),
            new ValuePair("crossing", "a number cut by every word it is in"),
            new ValuePair("all-words", "every word worked through together"))),
        new ValuePair("pearls", MapFactory.linkedMapOf(
            new ValuePair("black-pearl", "a black pearl's straight arms"),
            new ValuePair("white-pearl", "a white pearl's straight line"),
            new ValuePair("white-turn", "a white pearl's turn beside it"),
            new ValuePair("one-way", "a line with one way on"),
            new ValuePair("pearl-ways", "a pearl with two ways in"),
            new ValuePair("dead-end", "a dead end"),
            new ValuePair("small-loop", "the loop that must be one"),
            new ValuePair("what-if", "a what-if"))),
        new ValuePair("loop", MapFactory.linkedMapOf(
            new ValuePair("count", "a number's count"),
            new ValuePair("one-way", "a line with one way on"),
            new ValuePair("dead-end", "a dead end"),
            new ValuePair("corner", "a number and its corners"),
            new ValuePair("small-loop", "the loop that must be one"),
            new ValuePair("what-if", "a what-if"))),
        new ValuePair("links", MapFactory.linkedMapOf(
            new ValuePair("one-way", "a line's end with one way on"),
            new ValuePair("two-ways", "a square with two ways in"),
            new ValuePair("cut-off", "a way that would cut a path off"),
            new ValuePair("what-if", "a what-if"))),
        new ValuePair("whoswho", MapFactory.linkedMapOf(
            new ValuePair("clue", "a clue that names someone"),
            new ValuePair("only", "the one item left"),
            new ValuePair("link", "two things a clue ties together"),
            new ValuePair("house", "where the houses allow"),
            new ValuePair("what-if", "a what-if")))
    });

    // For some puzzles, the set of technique ids singled out from the full list.
    public static final Map hintSubsetsByPuzzle = MapFactory.mapOf(new ValuePair[]{
        new ValuePair("mosaic", ArrayUtils.setOf(new String[]{"keeps-in-limit", "finish"})),
        new ValuePair("sets", ArrayUtils.setOf(new String[]{"continue", "fresh"})),
        new ValuePair("tower", ArrayUtils.setOf(new String[]{"opener", "submit", "consistent-guess", "only-code-left"})),
        new ValuePair("words", ArrayUtils.setOf(new String[]{"opener", "submit", "best-guess", "only-word-left"})),
        new ValuePair("equation", ArrayUtils.setOf(new String[]{"opener", "submit", "best-guess", "only-sum-left"})),
        new ValuePair("target", ArrayUtils.setOf(new String[]{"step", "finish"})),
        new ValuePair("wordwheel", SharedUtils.singletonSet("clue")),
        new ValuePair("hexwords", SharedUtils.singletonSet("unchecked")),
        new ValuePair("dwindle", SharedUtils.singletonSet("clue")),
        new ValuePair("mini", SharedUtils.singletonSet("clue")),
        new ValuePair("sand", SharedUtils.singletonSet("finish")),
        new ValuePair("unblock", SharedUtils.singletonSet("exit")),
        new ValuePair("cipher", SharedUtils.singletonSet("only-letter")),
        new ValuePair("whoswho", SharedUtils.singletonSet("only")),
        new ValuePair("pearls", SharedUtils.singletonSet("pearl-ways")),
        new ValuePair("tents", SharedUtils.singletonSet("touch"))
    });

    // The technique descriptions for a puzzle, or an empty map if it has none.
    public static final Map techniquesFor(String puzzle) {
        // A name matches only when it equals a key exactly, all lower case with no spaces, so
        // "Sudoku" or "who's who" finds nothing and get returns null, which the next line handles.
        // A listed name such as chess yields its inner map of three ids. The inner map is the one
        // held in the table, so every call for the same puzzle returns the same map object. The
        // cast does not check the types of its keys or values.
        Map map = (Map) hintsByPuzzle.get(puzzle);
        // No listed puzzle has an empty table, so an empty result here means only that the name is
        // not a key in hintsByPuzzle. Callers get a map in both cases and need no null check.
        // EmptyMapImpl.INSTANCE is one shared object, so every unknown name, such as "unknown" or
        // "Sudoku", gets that same instance.
        return map == null ? EmptyMapImpl.INSTANCE : map;
    }
}
