package unnamed;

import java.util.List;
import java.util.Set;

/**
 * TrainingScreensKt.TrainingScreen's list (kind 26): one ResultCard per puzzle with a training (PuzzleRegistry, in
 * registry order): its name, "k of n passed" with k of n progress dots, passed once every technique is, opening it
 * through onOpen(puzzle id) (StateCallback kind 7 routes there). GUESS: the list stands in no file; the subtitle
 * follows TechniqueSummary's. (The call site named it PuzzleListContent, which is the game list's class.)
 */
public final class TrainingListContent implements kotlin.jvm.functions.Function3 {
    public final Set passed;
    public final kotlin.jvm.functions.Function1 onOpen;
    public final byte kind;

    public TrainingListContent(Set passed, kotlin.jvm.functions.Function1 onOpen, byte kind) {
        this.passed = passed;
        this.onOpen = onOpen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            boolean first = true;
            for (PuzzleBoard training : PuzzleRegistry.INSTANCE.all().values()) {
                if (!first) {
                    Saveables.Spacer(composer, Size2.height(EmptyModifier.INSTANCE, 10.0F));
                }
                first = false;
                List techniques = training.techniques;
                int count = 0;
                for (Object technique : techniques) {
                    if (training.isPassed((String) technique, this.passed)) {
                        count++;
                    }
                }
                final String id = training.puzzle.getId();
                final kotlin.jvm.functions.Function1 onOpen = this.onOpen;
                composer.startReplaceGroup(id.hashCode());
                TrainingScreensKt.ResultCard(training.puzzle.displayName(), count + " of " + techniques.size() + " passed",
                        count == techniques.size(), count, techniques.size(), new Func0() {
                            @Override
                            public Object invoke() {
                                onOpen.invoke(id);
                                return kotlin.Unit.INSTANCE;
                            }
                        }, composer, 0, 0);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
