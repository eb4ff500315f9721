package unnamed;

import java.util.List;

/**
 * WordSearchContent's word-row actions (StageAction's kinds 2 and 3 under another name): kind 2, a tap on the word
 * being spelt, and kind 3, the Enter over the row's end, both enter it (WordWheelGame.submitWord, the notice and its
 * error flag as the message).
 */
public class SelectionAction implements Invokable {
    public final byte kind;
    public final qn0 onSubmit;
    public final pt1 selectedIndices;
    public final pt1 hint;
    public final pt1 summary;
    public final pt1 expanded;

    public SelectionAction(byte p0, qn0 p1, pt1 p2, pt1 p3, pt1 p4, pt1 p5) {
        this.kind = p0;
        this.onSubmit = p1;
        this.selectedIndices = p2;
        this.hint = p3;
        this.summary = p4;
        this.expanded = p5;
    }

    @Override
    public Object a() {
        WordWheelGame.submitWord((ActionFunction) this.onSubmit, (MutableValue) this.hint, (MutableValue) this.selectedIndices,
                (MutableValue) this.summary, (MutableValue) this.expanded, (List) this.selectedIndices.getValue());
        return Unit.INSTANCE;
    }
}
