package unnamed;

/**
 * The settings selection lists' item labels, by kind: 2 a difficulty's label, 3 a puzzle mode's (the home screen's
 * mode picker, MiscUtils.choiceGroup): its name with only the first letter upper case (DAILY -> "Daily"), as the
 * home screen's pickers label it (ChoiceLabel). GUESS: no file shows the mode's label.
 */
public final class LabelTransform implements Transform {
    public final byte kind;

    public LabelTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object item) {
        if (this.kind == 2) {
            return ((Difficulty) item).label;
        }
        if (this.kind == 3) {
            String name = ((PuzzleMode) item).name();
            return name.charAt(0) + name.substring(1).toLowerCase(java.util.Locale.ROOT);
        }
        throw new IllegalStateException("LabelTransform kind " + this.kind + " has no body");
    }
}
