package unnamed;

/**
 * The exam screen's praise card overlay (TrainingScreensKt.TechniqueExamScreen's overlayCollapsed) as PuzzleCompletion
 * asks for it: controller.request() opens it, so a new praise card shows even where an earlier one was collapsed.
 * GUESS: stands in no file; inferred from the call that follows the praise card being written.
 */
public final class PraiseOverlay {
    public final Opener controller;

    public PraiseOverlay(MutableState collapsed) {
        this.controller = new Opener(collapsed);
    }

    public static final class Opener {
        private final MutableState collapsed;

        Opener(MutableState collapsed) {
            this.collapsed = collapsed;
        }

        public void request() {
            collapsed.setValue(Boolean.FALSE);
        }
    }
}
