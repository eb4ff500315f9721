package unnamed;

import java.util.List;
import java.util.Set;

/**
 * TrainingScreensKt.TechniqueSummary's list: one ResultCard per technique of the training (its title; "Passed" or
 * what passing takes), opening it through onOpen(technique), then the final board's card ("exam": every technique
 * in one board), with the passed count as its progress dots. GUESS: the list stands in no file; the subtitles
 * follow the screens' own texts (TrainingPage intro, FinalBoardScreen).
 */
public final class TechniqueListContent implements kotlin.jvm.functions.Function3 {
    public final int passedCount;
    public final PuzzleBoard training;
    public final Set passed;
    public final kotlin.jvm.functions.Function1 onOpen;

    public TechniqueListContent(int passedCount, PuzzleBoard training, Set passed, kotlin.jvm.functions.Function1 onOpen) {
        this.passedCount = passedCount;
        this.training = training;
        this.passed = passed;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            List techniques = this.training.techniques;
            for (int i = 0; i < techniques.size(); i++) {
                final String technique = (String) techniques.get(i);
                boolean done = this.training.isPassed(technique, this.passed);
                composer.startReplaceGroup(technique.hashCode());
                TrainingScreensKt.ResultCard(this.training.techniqueTitle(technique), done ? "Passed" : "Get 3 right in a row to pass",
                        done, 0, 0, open(technique), composer, 0, 0);
                composer.end(false);
                Saveables.Spacer(composer, Size2.height(EmptyModifier.INSTANCE, 10.0F));
            }
            boolean examPassed = this.training.isPassed("exam", this.passed);
            TrainingScreensKt.ResultCard("Final board", examPassed ? "Passed" : "Every technique, in one board", examPassed,
                    this.passedCount, techniques.size(), open("exam"), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    private Func0 open(final String key) {
        final kotlin.jvm.functions.Function1 onOpen = this.onOpen;
        return new Func0() {
            @Override
            public Object invoke() {
                onOpen.invoke(key);
                return kotlin.Unit.INSTANCE;
            }
        };
    }
}
