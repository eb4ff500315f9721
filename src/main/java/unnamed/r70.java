package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The home screen's puzzle grid (ResultChecks.puzzleGrid), the content of its BoxWithConstraints (kind 0, the
 * only one built): the registered games in rows of as many 96 dp columns as the width holds (at least two),
 * 12 dp apart, each a puzzleTile whose icon is half its column wide; the game whose id is featuredId is the
 * featured tile; a tap hands the game to onPuzzleClick. GUESS: the tile width, spacing and icon share stand in
 * no file.
 */
public final class r70 implements kotlin.jvm.functions.Function3 {
    private static final float MIN_COLUMN = 96.0F;
    private static final float SPACING = 12.0F;

    public final Difficulty difficulty;
    public final Set solved;
    public final String featuredId;
    public final o40 onPuzzleClick;
    public final byte kind;

    public r70(Difficulty difficulty, Set solved, String featuredId, o40 onPuzzleClick, byte kind) {
        this.difficulty = difficulty;
        this.solved = solved;
        this.featuredId = featuredId;
        this.onPuzzleClick = onPuzzleClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        float width = ((BoxConstraintsScope) scope).maxWidth();
        int columns = Math.max(2, (int) ((width + SPACING) / (MIN_COLUMN + SPACING)));
        float column = Math.max(0.0F, (width - SPACING * (columns - 1)) / columns);
        float iconSize = column / 2.0F;
        List games = GameRegistry.registeredGames;
        lm c = (lm) composer;
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> rows = (columnScope, columnComposer, flags) -> {
            for (int start = 0; start < games.size(); start += columns) {
                int end = Math.min(games.size(), start + columns);
                List row = games.subList(start, end);
                kotlin.jvm.functions.Function3<Object, Object, Object, Object> tiles = (rowScope, rowComposer, rowFlags) -> {
                    for (Object game : row) {
                        Game puzzle = (Game) game;
                        ResultChecks.puzzleTile(puzzle, this.difficulty, this.solved, puzzle.getId().equals(this.featuredId), iconSize,
                                this.onPuzzleClick, androidx.compose.foundation.layout.d.i(NoOpModifier.INSTANCE, column), (lm) rowComposer, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                };
                Draw.layout((Composer) columnComposer, RowColumnMeasurePolicy.row(new SpacedArrangement(SPACING, true, null), AlignmentValue.Top),
                        NoOpModifier.INSTANCE, tiles, null, 0);
            }
            return kotlin.Unit.INSTANCE;
        };
        Draw.layout(c, RowColumnMeasurePolicy.column(new SpacedArrangement(SPACING, false, null), AlignmentValue.Start),
                NoOpModifier.INSTANCE, rows, null, 0);
        return kotlin.Unit.INSTANCE;
    }
}
