package unnamed;

/**
 * The extra content of the training praise card (HintBoardScreen): the training's progress as a
 * streak bar, passed of all techniques in the puzzle's colour. The newest dot animates in when the
 * record is fresh and the overlay animates. GUESS: the body stands in no file; the record's passed,
 * of and fresh fields and StreakBar's animateLast fit it.
 */
public final class HintBoardOverlay implements Func2, Callback {
    public final Cheer hintBoard;
    public final long color;
    public final boolean animate;

    public HintBoardOverlay(Cheer hintBoard, long color, boolean animate) {
        this.hintBoard = hintBoard;
        this.color = color;
        this.animate = animate;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Cheer record = hintBoard;
            if (record.of > 0) {
                String description = ComposeHelpers.countLabel(" of " + record.of + " techniques trained", record.passed);
                TrainingScreensKt.StreakBar(record.passed, record.of, color, description, EmptyModifier.INSTANCE,
                        animate && record.fresh, 16.0F, composer, 0, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object f(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    /** Called with the composer alone: composes with no changed bits. */
    @Override
    public Object i(Object composer) {
        return invoke(composer, 0);
    }

    @Override
    public Object invoke(Object composer) {
        return i(composer);
    }
}
