/*
 * Builds the thermometers puzzle board once, at class load, from its solving hints, a Range spec
 * over a mode-4 PuzzleFactory, a DelayedStep of rules, the short code "Th" and a start value of 0.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class ThermometerHintCatalog {

    public static final PuzzleBoard thermometerPuzzle;

    static {
        ThermometersPuzzle thermometersPuzzle = ThermometersPuzzle.INSTANCE;
        // A linked map keeps the hints in the order written, keyed by short ids such as
        // "line-done", ending with the suppose-and-check hint.
        LinkedHashMap hints = MapBuilders.linkedMapOf(new Pair("from-the-bulb", "A thermometer fills from its round bulb with no gaps. Under a filled square everything fills; above an empty square nothing can."), new Pair("line-done", "When a row or column already has as many filled squares as its number, every other square in it stays empty: cross them out."), new Pair("line-room", "When a row or column has exactly as many open squares as it still needs, all of them fill."), new Pair("tip-cannot", "A thermometer fills a line bulb side first. If the line needs only k more, one thermometer can give it at most k: its next open square there, and everything above, stay empty."), new Pair("bulb-must", "Count the open squares the other thermometers have in a line. If they fall short of what it needs, this one must make up the rest: it fills from its bulb that far."), new Pair("what-if", "Suppose a square filled (or empty) and follow the lines it settles. If some line can no longer hold its count, the square is the other way."));
        PuzzleFactory factory = new PuzzleFactory((byte) 4);
        PuzzleBoard defaultBoard = BoardPresets.DEFAULT;
        Range spec = new Range(factory, 4, 5, (byte) 1);
        ValueConverter firstAction = new ValueConverter((byte) 3);
        PropertyMerger mapper = new PropertyMerger((byte) 25);
        ValueConverter secondAction = new ValueConverter((byte) 4);
        // DelayedStep receives null first, then two converters around a mode-25 PropertyMerger,
        // with 35 as its last argument.
        DelayedStep rules = new DelayedStep(null, firstAction, mapper, secondAction, 35);
        Integer start = 0;
        thermometerPuzzle = new PuzzleBoard(thermometersPuzzle, hints, spec, rules, "Th", start);
    }
}
