package unnamed;

/**
 * The technique-key lists the sudoku catalogues' difficulty functions (Range) read on first use: kind 12 the classic
 * board's keys, 13 killer, 14 less-than, 15 jigsaw (HintCatalog2). Other kinds have no body here.
 */
public final class GeneratorLambda implements kotlin.jvm.functions.Function0 {
    public final byte kind;

    public GeneratorLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 12:
                return HintCatalog2.classicHints.keys;
            case 13:
                return HintCatalog2.killerHints.keys;
            case 14:
                return HintCatalog2.lessThanHints.keys;
            case 15:
                return HintCatalog2.jigsawHints.keys;
            default:
                throw new IllegalStateException("GeneratorLambda: no body for kind " + kind);
        }
    }
}
