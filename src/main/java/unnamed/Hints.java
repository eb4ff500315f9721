package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * The hints catalogue as TrainingScreensKt.unlockedByPassing reads it: one hint per technique of each puzzle with a
 * training (PuzzleRegistry order, techniques in catalogue order), id "<puzzle id>|<technique>", titled as the
 * training titles it, its catalogued description as summary, available once that technique is passed (its id is in
 * the passed set, as PuzzleBoard.isPassed reads it). GUESS: which hints passing unlocks stands in no file; this
 * reads the comment "hints that become available only once this technique is passed" over the existing catalogue.
 */
public final class Hints {
    public static final ArrayList all = build();

    private Hints() {
    }

    private static ArrayList build() {
        ArrayList list = new ArrayList();
        for (PuzzleBoard training : PuzzleRegistry.INSTANCE.all().values()) {
            Map descriptions = TechniqueCatalog.techniquesFor(training.puzzle.getId());
            for (Object technique : training.techniques) {
                final String id = training.puzzle.getId() + "|" + technique;
                Object description = descriptions.get(technique);
                list.add(new HintDefinition(id, training.techniqueTitle((String) technique), description != null ? description.toString() : "",
                        new Function1() {
                            @Override
                            public Object invoke(Object passed) {
                                return ((Set) passed).contains(id);
                            }
                        }));
            }
        }
        return list;
    }
}
