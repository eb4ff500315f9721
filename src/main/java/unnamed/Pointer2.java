package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * WordSearchContent's swipe over the wheel: a press on a letter starts a new word, each further letter the finger
 * reaches is added, going back to the one before takes the last off, the finger's place is kept in highlight for
 * the draw block (Click), and lifting enters the word (WordWheelGame.submitWord, the notice and its error flag as
 * its message). A tap adds the letter under it, or takes the last one off when tapped again, and sets showClear so
 * the word row's Enter shows. GUESS: no file gives the handler (DwindleTouchInput's form); a letter is hit within
 * its key's circle (Click's geometry).
 */
public final class Pointer2 implements PointerInputEventHandler {
    public final boolean enabled;
    public final List hints;
    public final pt1 selectedIndices;
    public final qn0 onSubmit;
    public final pt1 hint;
    public final pt1 summary;
    public final pt1 expanded;
    public final pt1 highlight;
    public final pt1 showClear;

    public Pointer2(boolean enabled, List hints, pt1 selectedIndices, qn0 onSubmit, pt1 hint, pt1 summary, pt1 expanded,
            pt1 highlight, pt1 showClear) {
        this.enabled = enabled;
        this.hints = hints;
        this.selectedIndices = selectedIndices;
        this.onSubmit = onSubmit;
        this.hint = hint;
        this.summary = summary;
        this.expanded = expanded;
        this.highlight = highlight;
        this.showClear = showClear;
    }

    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        if (!this.enabled) {
            return kotlin.Unit.INSTANCE;
        }
        long size = scope.getSize();
        final float w = (int) (size >> 32);
        final float h = (int) size;
        final int[] letterIndex = WordWheelBoard.letterIndices(((WordLayout) this.hint.getValue()).letters, this.hints);
        kotlin.jvm.functions.Function1<Object, Object> onStart = start -> {
            long at = ((Number) start).longValue();
            int letter = letterAt(letterIndex, at, w, h);
            this.showClear.setValue(Boolean.FALSE);
            ArrayList path = new ArrayList();
            if (letter >= 0) {
                path.add(Integer.valueOf(letter));
            }
            this.selectedIndices.setValue(path);
            this.highlight.setValue(Long.valueOf(at));
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> onMove = (change, delta) -> {
            long at = ((androidx.compose.ui.input.pointer.PointerInputChange) change).getPositionPacked();
            this.highlight.setValue(Long.valueOf(at));
            int letter = letterAt(letterIndex, at, w, h);
            List current = (List) this.selectedIndices.getValue();
            if (letter < 0 || !current.isEmpty() && ((Number) current.get(current.size() - 1)).intValue() == letter) {
                return kotlin.Unit.INSTANCE;
            }
            ArrayList path = new ArrayList(current);
            if (path.size() >= 2 && ((Number) path.get(path.size() - 2)).intValue() == letter) {
                path.remove(path.size() - 1);
                this.selectedIndices.setValue(path);
            } else if (!path.contains(Integer.valueOf(letter))) {
                path.add(Integer.valueOf(letter));
                this.selectedIndices.setValue(path);
            }
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onEnd = () -> {
            this.highlight.setValue(null);
            WordWheelGame.submitWord((ActionFunction) this.onSubmit, (MutableValue) this.hint, (MutableValue) this.selectedIndices,
                    (MutableValue) this.summary, (MutableValue) this.expanded, (List) this.selectedIndices.getValue());
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onCancel = () -> {
            this.highlight.setValue(null);
            this.selectedIndices.setValue(EmptyList.INSTANCE);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function1<Object, Object> onTap = at -> {
            int letter = letterAt(letterIndex, ((Number) at).longValue(), w, h);
            if (letter < 0) {
                return kotlin.Unit.INSTANCE;
            }
            ArrayList path = new ArrayList((List) this.selectedIndices.getValue());
            if (!path.isEmpty() && ((Number) path.get(path.size() - 1)).intValue() == letter) {
                path.remove(path.size() - 1);
            } else if (!path.contains(Integer.valueOf(letter))) {
                path.add(Integer.valueOf(letter));
            }
            this.selectedIndices.setValue(path);
            this.showClear.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        };
        return DragDetection.detectDrag(scope, onTap, onStart, onEnd, onCancel, onMove, continuation);
    }

    /** The index in the letters of the wheel letter under at (px, packed floats), or -1. */
    private static int letterAt(int[] letterIndex, long at, float w, float h) {
        float x = Float.intBitsToFloat((int) (at >> 32));
        float y = Float.intBitsToFloat((int) at);
        float key = Click.keyRadius(w, h);
        for (int p = 0; p < letterIndex.length; p++) {
            long c = Click.center(p, letterIndex.length, w, h);
            float dx = x - DrawScope.xOf(c);
            float dy = y - DrawScope.yOf(c);
            if (dx * dx + dy * dy <= key * key) {
                return letterIndex[p];
            }
        }
        return -1;
    }
}
