/*
 * Bundles many small one-argument functions into one class: the type byte fixed at construction
 * chooses which branch invoke runs, and i and apply both forward to invoke. Most branches cast the
 * argument to a puzzle state and return one of its fields or a wrapper around them. Others build a
 * hint, decode JSON, or judge a sliding-car puzzle by searching for a solution. Branches can
 * create further converters, such as type 13 returned from type 7 and type 27 passed to the search
 * in the default branch.
 */
package unnamed;

import java.util.List;

public final class ValueConverter implements ActionFunction, UnaryFunction {
    /**
     * Values 0 to 28 select their own branch; any other value runs the default branch.
     */
    public final byte type;

    /** Both function forms lead to invoke (DelayedStep takes it as a UnaryFunction). */
    @Override
    public final Object i(Object p1) {
        return invoke(p1);
    }

    @Override
    public final Object apply(Object p1) {
        return invoke(p1);
    }

    @Override
    public final Object invoke(final Object origin) {
        final byte type = this.type;
        final boolean defaultResult = false;
        SolvablePath solved = null;
        Object result = null;
        // Each branch casts origin to the type it expects, so a wrong type throws
        // ClassCastException. The getClass calls make a null origin throw NullPointerException;
        // branches 0, 1, 24 and 25 only cast, so null passes there and yields Unit.
        switch (type) {
            case 0: {
                final List list = (List) origin;
                return Unit.INSTANCE;
            }
            case 1: {
                final CallbackArgument argument = (CallbackArgument) origin;
                return Unit.INSTANCE;
            }
            case 2: {
                // A '#' character gives "Fill" and any other character gives "Cross".
                return (((Character) origin).charValue() == '#') ? "Fill" : "Cross";
            }
            case 3: {
                final PuzzleState bd = (PuzzleState) origin;
                bd.getClass();
                final ThermometersState u = (ThermometersState) bd;
                final int stable = HintBuilder2.stable;
                // createHint gets the board size, the tubes, the indexes
                // TypefaceLoaderBase.indexesOfOnes finds in the state, and the marks.
                final Hint3 v = HintBuilder2.createHint(u.size, u.tubes, TypefaceLoaderBase.indexesOfOnes(u), u.marks);
                // Returns null when createHint finds no hint.
                if (v != null) {
                    final ThermometersPuzzle puzzle = ThermometersPuzzle.INSTANCE;
                    result = ThermometersPuzzle.buildRender(u, v);
                }
                return result;
            }
            case 4: {
                final PuzzleState bd2 = (PuzzleState) origin;
                bd2.getClass();
                return ListFactory.createList(((ThermometersState) bd2).marks);
            }
            case 5: {
                ((NullableSource) origin).getClass();
                return Unit.INSTANCE;
            }
            case 6: {
                final TextPair pair = (TextPair) origin;
                pair.getClass();
                return (CharSequence) pair.first;
            }
            case 7: {
                ((PuzzleState) origin).getClass();
                // The state is only null-checked; callers receive a new converter of type 13.
                return new ValueConverter((byte) 13);
            }
            case 8: {
                final PuzzleState bd3 = (PuzzleState) origin;
                bd3.getClass();
                return ((PuzzleState4) bd3).rows;
            }
            case 9: {
                final PuzzleState bd4 = (PuzzleState) origin;
                bd4.getClass();
                return ((PuzzleState4) bd4).cols;
            }
            case 10: {
                final PuzzleState bd5 = (PuzzleState) origin;
                bd5.getClass();
                final CageState cg = (CageState) bd5;
                // Wraps a CageGraph of the state's cageOf and sums in a Mask of kind 0.
                return new Mask(new CageGraph(cg.cageOf, cg.sums), (byte) 0);
            }
            case 11: {
                final PuzzleState bd6 = (PuzzleState) origin;
                bd6.getClass();
                return ((CageState) bd6).grid.rows;
            }
            case 12: {
                final PuzzleState bd7 = (PuzzleState) origin;
                bd7.getClass();
                return ((CageState) bd7).grid.cols;
            }
            case 13: {
                final List list = (List) origin;
                list.getClass();
                final List defaults = Fallbacks.DEFAULTS;
                // Passes the list to Fallbacks.describe under the label "what-if".
                return Fallbacks.describe("what-if", list);
            }
            case 14: {
                final PuzzleState bd8 = (PuzzleState) origin;
                bd8.getClass();
                return new PuzzleSubstate09Handle((PuzzleSubstate09) bd8, (byte) 4);
            }
            case 15: {
                final PuzzleState bd9 = (PuzzleState) origin;
                bd9.getClass();
                return ((PuzzleSubstate09) bd9).options;
            }
            case 16: {
                final PuzzleState bd10 = (PuzzleState) origin;
                bd10.getClass();
                return ((PuzzleSubstate09) bd10).labels;
            }
            case 17: {
                final PuzzleState bd11 = (PuzzleState) origin;
                bd11.getClass();
                // Builds a RegionGrid from the state's size and region and wraps it in a
                // CandidateEliminator of kind 1.
                return new CandidateEliminator(new RegionGrid(((PuzzleSubstate24) bd11).size, ((PuzzleSubstate24) bd11).region), (byte) 1);
            }
            case 18: {
                final PuzzleState bd12 = (PuzzleState) origin;
                bd12.getClass();
                return ((PuzzleSubstate24) bd12).groups;
            }
            case 19: {
                final PuzzleState bd13 = (PuzzleState) origin;
                bd13.getClass();
                return ((PuzzleSubstate24) bd13).neighbors;
            }
            case 20: {
                ((DrawingScope) origin).getClass();
                return Unit.INSTANCE;
            }
            case 21: {
                final FlagHolder flagHolder = (FlagHolder) origin;
                flagHolder.getClass();
                // Sets the holder's ready flag and returns Unit.
                flagHolder.ready = true;
                return Unit.INSTANCE;
            }
            case 22: {
                final String s = (String) origin;
                s.getClass();
                Object decoded;
                try {
                    // Any Throwable while decoding, such as one from malformed JSON, becomes a
                    // Failure, and the branch then returns result, which is still null here.
                    decoded = (PuzzleState) JsonFormats.json.decodeFromString((TypeSerializer) new PuzzleStateCompanion().serializer(), s);
                } catch (Throwable error) {
                    decoded = new Failure(error);
                }
                return (PuzzleState) (!(decoded instanceof Failure) ? decoded : result);
            }
            case 23: {
                final String s2 = (String) origin;
                s2.getClass();
                Object decoded;
                try {
                    final JsonCodec json = JsonFormats.json;
                    final TypeSerializer serializer = new PuzzleStateCompanion().serializer();
                    serializer.getClass();
                    // Decodes a JSON array of states by wrapping the single-state serializer in a
                    // ListOfSerializer; a failure yields null as in branch 22.
                    decoded = (List) json.decodeFromString(new ListOfSerializer(serializer), s2);
                } catch (Throwable error) {
                    decoded = new Failure(error);
                }
                return (List) (!(decoded instanceof Failure) ? decoded : result);
            }
            case 24:
            case 25: {
                final ViewHandler handler = (ViewHandler) origin;
                return Unit.INSTANCE;
            }
            case 26: {
                origin.getClass();
                return Unit.INSTANCE;
            }
            case 27: {
                // Returns the same Long; unboxing it first makes a null argument throw.
                final Long n = (Long) origin;
                n.longValue();
                return n;
            }
            case 28: {
                ((String) origin).getClass();
                // Any non-null string maps to Difficulty2.STANDARD.
                return Difficulty2.STANDARD;
            }
            default: {
                final PuzzleState bd14 = (PuzzleState) origin;
                bd14.getClass();
                final FrameSequence frames = (FrameSequence) bd14;
                final int stable = RushHourSolver.stable;
                final List cars = frames.cars;
                cars.getClass();
                final CarLayout carLayout = new CarLayout(cars);
                // The search starts from the long CarLayout encodes for the cars, and it also gets
                // 100000, converter 27, a reference to carLayout.moves and a Mask of kind 2 on
                // carLayout.
                final long bfs = carLayout.encode(cars);
                final Outcome boundedSearch = PathSearch.search(bfs, 100000, new ValueConverter((byte) 27),
                        new SettingsWriter(2, carLayout, CarLayout.class, "moves", "moves(JLkotlin/jvm/functions/Function2;)V", 0, (byte) 11),
                        new Mask(carLayout, (byte) 2));
                // Only a SolvablePath outcome counts as found; any other Outcome leaves result
                // null, which the comparison below treats as -1.
                if (boundedSearch instanceof SolvablePath) {
                    solved = (SolvablePath) boundedSearch;
                    result = solved;
                }
                // The result is true when no solution is found (-1) or the path length differs
                // from par - moves. With par 12, 4 moves made and an 8-move path, it is false.
                return (result != null ? solved.path.size() : -1) != frames.par - frames.moves ? true : defaultResult;
            }
        }
    }

    public ValueConverter(final byte type) {
        super();
        this.type = type;
    }

    // Animation type converters (kind 4): the functions turning a value into an animation vector and back.
    public Object convertToVector;
    public Object convertFromVector;

    /**
     * Stores the two vector conversion functions together with the type that selects invoke's
     * branch.
     */
    public ValueConverter(final Object toVector, final Object fromVector, final byte type) {
        this(type);
        this.convertToVector = toVector;
        this.convertFromVector = fromVector;
    }
}
