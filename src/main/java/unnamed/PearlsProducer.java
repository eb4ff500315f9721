package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Lazy lists of the pearls game. Kind 22 (PearlsPuzzle.EXTRAS, read nowhere): one step per keyboard line (KEYS), each
 * shown on the 5 x 5 demo board with nothing drawn yet (PearlsPuzzle.createPuzzle), with no check. GUESS. Kind 23
 * (PearlsPuzzle.glowColor, the card picture's board): the demo board with its loop (DEMO_LOOP) drawn, as the
 * walkthrough's first step shows it. GUESS: the solved board, from that step.
 */
public final class PearlsProducer implements Producer {
    public final byte kind;

    public PearlsProducer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 23) {
            List loop = PearlsPuzzle.DEMO_LOOP;
            ArrayList lines = new ArrayList(loop.size());
            for (int i = 0; i < loop.size(); i++) {
                lines.add(new Pair(loop.get(i), loop.get((i + 1) % loop.size())));
            }
            return PearlsPuzzle.createPuzzleWithOptions(2, lines);
        }
        if (this.kind != 22) {
            throw new IllegalStateException("PearlsProducer: no list for kind " + this.kind);
        }
        List rules = PearlsPuzzle.KEYS;
        ArrayList steps = new ArrayList(rules.size());
        for (Object line : rules) {
            PearlsState demo = PearlsPuzzle.createPuzzle(EmptyList.INSTANCE, EmptyList.INSTANCE);
            steps.add(new TutorialStep(demo, (String) line, null, null, null, null, null, null, 508));
        }
        return steps;
    }
}
