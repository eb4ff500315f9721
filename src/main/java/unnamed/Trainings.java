package unnamed;

import java.util.Iterator;

/**
 * The trainings as TrainingScreensKt reads them: defaultTraining is the first training in the registry
 * (PuzzleRegistry order), null when no game has catalogued techniques. GUESS: the value stands in no file (its one
 * read, in unlockedByPassing, keeps it in an unused local).
 */
public final class Trainings {
    public static final PuzzleBoard defaultTraining = first();

    private Trainings() {
    }

    private static PuzzleBoard first() {
        Iterator<PuzzleBoard> trainings = PuzzleRegistry.INSTANCE.all().values().iterator();
        return trainings.hasNext() ? trainings.next() : null;
    }
}
