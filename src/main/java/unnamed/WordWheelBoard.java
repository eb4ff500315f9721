package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The word wheel board (WordWheelGame.Content's BoxWithConstraints content), laid out for the box: the grid of the
 * placed words at the top (a found word's squares filled in the theme's primary colour with their letters, the rest
 * as empty tiles), under it the word being spelt and the message, then the letter wheel (the letters in the shuffled
 * order round a circle; a tapped letter is added to the word, a swipe spells one and enters it on lift, a used one
 * shows in the primary colour) and a row of Shuffle, Clear and Enter buttons (WordWheelGame.drawHeading's pills).
 * Enter goes through WordWheelGame.submitWord. Squares and letters the hint or walkthrough lights (cellLayout) are
 * ringed. GUESS: the layout and sizes; the notice, hue style and cell animation values are not shown.
 */
public final class WordWheelBoard implements Function3 {
    public final WordLayout state;
    public final MutableValue notice;
    public final MutableValue noticeFlag;
    public final CellSelection cellLayout;
    public final long duration;
    public final ButtonShape animationSpec;
    public final ButtonColors colors;
    public final TextMeasurer measurer;
    public final ListItemAnimState slotState;
    public final HueStyle hueStyle;
    public final boolean active;
    public final MutableValue layoutState;
    public final MutableValue selection;
    public final ActionFunction onAction;
    public final MutableValue isError;
    public final z02 shuffles;
    public final List order;
    public final MutableValue message;

    public WordWheelBoard(WordLayout state, MutableValue notice, MutableValue noticeFlag, CellSelection cellLayout,
            long duration, ButtonShape animationSpec, ButtonColors colors, TextMeasurer measurer,
            ListItemAnimState slotState, HueStyle hueStyle, boolean active, MutableValue layoutState,
            MutableValue selection, ActionFunction onAction, MutableValue isError, z02 shuffles, List order,
            MutableValue message) {
        this.state = state;
        this.notice = notice;
        this.noticeFlag = noticeFlag;
        this.cellLayout = cellLayout;
        this.duration = duration;
        this.animationSpec = animationSpec;
        this.colors = colors;
        this.measurer = measurer;
        this.slotState = slotState;
        this.hueStyle = hueStyle;
        this.active = active;
        this.layoutState = layoutState;
        this.selection = selection;
        this.onAction = onAction;
        this.isError = isError;
        this.shuffles = shuffles;
        this.order = order;
        this.message = message;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope box = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        float maxWidth = box.getMaxWidth();
        float maxHeight = Float.isInfinite(box.getMaxHeight()) ? maxWidth * 1.6F : box.getMaxHeight();
        WordLayout layout = this.state;
        composer.startReplaceGroup(-1930340600);

        // The grid: at most 40% of the height.
        int columns = Math.max(1, layout.columns);
        int rows = Math.max(1, layout.rows);
        float cell = Math.min(maxWidth / columns, maxHeight * 0.4F / rows);
        float gridLeft = (maxWidth - cell * columns) / 2.0F;
        Map letterAt = new HashMap();
        Map foundAt = new HashMap();
        for (Object item : layout.placedWords) {
            PlacedWord word = (PlacedWord) item;
            boolean found = layout.foundWords.contains(word.text);
            ArrayList cells = word.cellIndices(columns);
            for (int i = 0; i < cells.size(); i++) {
                Object key = cells.get(i);
                letterAt.put(key, String.valueOf(Character.toUpperCase(word.text.charAt(i))));
                if (found || !foundAt.containsKey(key)) {
                    foundAt.put(key, Boolean.valueOf(found || Boolean.TRUE.equals(foundAt.get(key))));
                }
            }
        }
        RoundedShape tileShape = ShapeFactory.rounded(cell * 0.12F);
        for (Object key : letterAt.keySet()) {
            int index = ((Number) key).intValue();
            boolean found = Boolean.TRUE.equals(foundAt.get(key));
            float x = gridLeft + (index % columns) * cell + cell * 0.05F;
            float y = (index / columns) * cell + cell * 0.05F;
            long fill = found ? this.colors.primary.startColor : this.colors.tileGradient.startColor;
            Modifier4 tile = ModifierOps.background(ModifierOps.size(ModifierOps.offset(NoOpModifier.INSTANCE, x, y),
                    cell * 0.9F, cell * 0.9F), fill, tileShape);
            tile = lit(key) ? ModifierOps.border(tile, 3.0F, this.colors.primary.startColor, tileShape) : tile;
            Draw.box(tile, Alignments.CENTER, found ? new Label((String) letterAt.get(key), this.colors.primary.color) : null,
                    composer, 0, 0);
        }

        // The word being spelt and the message.
        String letters = layout.letters;
        int[] letterIndex = letterIndices(letters, this.order);
        List picked = (List) this.selection.getValue();
        StringBuilder spelt = new StringBuilder();
        for (Object i : picked) {
            int index = ((Number) i).intValue();
            if (index >= 0 && index < letters.length()) {
                spelt.append(Character.toUpperCase(letters.charAt(index)));
            }
        }
        float lineTop = rows * cell + 8.0F;
        Draw.box(ModifierOps.size(ModifierOps.offset(NoOpModifier.INSTANCE, 0.0F, lineTop), maxWidth, 32.0F), Alignments.CENTER,
                new Label(spelt.toString(), this.colors.content), composer, 0, 0);
        // Always drawn (empty when there is none), so the boxes after it keep their slots.
        Object text = this.message.getValue();
        long messageColor = Boolean.TRUE.equals(this.isError.getValue()) ? this.colors.selectedStyle.startColor : this.colors.content;
        Draw.box(ModifierOps.size(ModifierOps.offset(NoOpModifier.INSTANCE, 0.0F, lineTop + 32.0F), maxWidth, 28.0F),
                Alignments.CENTER, new Label(text instanceof String ? (String) text : "", messageColor), composer, 0, 0);

        // The wheel, between the message and the buttons.
        float wheelTop = lineTop + 64.0F;
        float buttonsTop = maxHeight - 52.0F;
        float diameter = Math.max(96.0F, Math.min(maxWidth, buttonsTop - wheelTop - 8.0F));
        float radius = diameter / 2.0F;
        float centerX = maxWidth / 2.0F;
        float centerY = wheelTop + radius;
        Draw.box(ModifierOps.background(ModifierOps.size(ModifierOps.offset(NoOpModifier.INSTANCE, centerX - radius, wheelTop),
                diameter, diameter), this.colors.tileGradient.startColor, ShapeFactory.rounded(radius)), null, null, composer, 0, 2);
        int count = this.order.size();
        float key = Math.min(44.0F, radius * 0.7F);
        for (int p = 0; p < count; p++) {
            double angle = -Math.PI / 2.0 + p * 2.0 * Math.PI / Math.max(1, count);
            float x = centerX + (float) Math.cos(angle) * (radius - key * 0.75F) - key / 2.0F;
            float y = centerY + (float) Math.sin(angle) * (radius - key * 0.75F) - key / 2.0F;
            int index = letterIndex[p];
            boolean used = picked.contains(Integer.valueOf(index));
            Modifier4 letterBox = ModifierOps.background(ModifierOps.size(ModifierOps.offset(NoOpModifier.INSTANCE, x, y),
                    key, key), used ? this.colors.primary.startColor : this.colors.secondary.startColor,
                    ShapeFactory.rounded(key / 2.0F));
            letterBox = lit(Integer.valueOf(index + 1000))
                    ? ModifierOps.border(letterBox, 3.0F, this.colors.primary.startColor, ShapeFactory.rounded(key / 2.0F)) : letterBox;
            String letter = String.valueOf(Character.toUpperCase(((Character) this.order.get(p)).charValue()));
            Draw.box(letterBox, Alignments.CENTER, new Label(letter, used ? this.colors.primary.color : this.colors.secondary.color),
                    composer, 0, 0);
        }

        // Over the letters, the wheel's touch (Swipe).
        Draw.box(PointerInputUtil.pointerInput(ModifierOps.size(ModifierOps.offset(NoOpModifier.INSTANCE, centerX - radius,
                wheelTop), diameter, diameter), layout, new Swipe(this, letterIndex, radius, key)), null, null, composer, 0, 2);

        // Shuffle, Clear, Enter.
        String[] names = {"Shuffle", "Clear", "Enter"};
        float third = maxWidth / 3.0F;
        for (int b = 0; b < 3; b++) {
            Draw.box(ModifierOps.size(ModifierOps.offset(NoOpModifier.INSTANCE, b * third, buttonsTop), third, 48.0F),
                    Alignments.CENTER, new Button(names[b], this.active && (b == 0 || !picked.isEmpty()), new Tap(this, b + 1, -1)),
                    composer, 0, 0);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }

    /** For each wheel position, the index in letters of the letter shown there (repeated letters taken in turn). */
    static int[] letterIndices(String letters, List order) {
        int[] result = new int[order.size()];
        boolean[] taken = new boolean[letters.length()];
        for (int p = 0; p < result.length; p++) {
            char c = ((Character) order.get(p)).charValue();
            result[p] = -1;
            for (int i = 0; i < letters.length(); i++) {
                if (!taken[i] && letters.charAt(i) == c) {
                    taken[i] = true;
                    result[p] = i;
                    break;
                }
            }
        }
        return result;
    }

    /** Whether the hint or walkthrough lights this grid cell or wheel key (letter index + 1000). */
    private boolean lit(Object key) {
        CellSelection lit = this.cellLayout;
        return lit != null && (lit.strong != null && lit.strong.contains(key) || lit.soft != null && lit.soft.contains(key));
    }

    final void act(int action, int letter) {
        switch (action) {
            case 0: {
                if (letter < 0) {
                    return;
                }
                List picked = (List) this.selection.getValue();
                if (!picked.contains(Integer.valueOf(letter))) {
                    ArrayList next = new ArrayList(picked);
                    next.add(Integer.valueOf(letter));
                    this.selection.setValue(next);
                }
                return;
            }
            case 1:
                this.shuffles.setIntValue(this.shuffles.getIntValue() + 1);
                return;
            case 2:
                this.selection.setValue(EmptyList.INSTANCE);
                return;
            default:
                WordWheelGame.submitWord(this.onAction, this.layoutState, this.selection, this.message, this.isError,
                        (List) this.selection.getValue());
        }
    }

    /** A centred line of bold text. */
    public static final class Label implements Function3 {
        public final String text;
        public final long color;

        public Label(String text, long color) {
            this.text = text;
            this.color = color;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            // The text's change bits are left unknown (0): the label's text changes (Dwindle's word and count).
            TextRenderer.text(this.text, null, this.color, null, LayoutUtils.intToPackedValue(20), FontWeight.Bold, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 1597440, 0, 262058);
            return Unit.INSTANCE;
        }
    }

    /** One of the pill buttons (WordWheelGame.drawHeading). */
    public static final class Button implements Function3 {
        public final String text;
        public final boolean enabled;
        public final Tap onClick;

        public Button(String text, boolean enabled, Tap onClick) {
            this.text = text;
            this.enabled = enabled;
            this.onClick = onClick;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changed) {
            WordWheelGame.INSTANCE.drawHeading(this.text, this.enabled, this.onClick, (Composer) composerArg, 0);
            return Unit.INSTANCE;
        }
    }

    /**
     * The wheel's touch (one handler, as the host gives a click's lift to it alone): a tap adds the letter under it; a
     * swipe starts a new word on the letter pressed, adds each letter reached, going back to the one before takes the
     * last off, and lifting enters the word. GUESS: a letter is hit within its key's circle.
     */
    public static final class Swipe implements androidx.compose.ui.input.pointer.PointerInputEventHandler {
        public final WordWheelBoard board;
        public final int[] letterIndex;
        public final float radius;
        public final float key;

        public Swipe(WordWheelBoard board, int[] letterIndex, float radius, float key) {
            this.board = board;
            this.letterIndex = letterIndex;
            this.radius = radius;
            this.key = key;
        }

        @Override
        public Object invoke(PointerScope scope, kotlin.coroutines.Continuation continuation) {
            final WordWheelBoard o = this.board;
            if (!o.active) {
                return Unit.INSTANCE;
            }
            kotlin.jvm.functions.Function1<Object, Object> onTap = at -> {
                o.act(0, letterAt(scope, ((Number) at).longValue()));
                return Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function1<Object, Object> onStart = at -> {
                o.act(2, -1);
                o.act(0, letterAt(scope, ((Number) at).longValue()));
                return Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function2<Object, Object, Object> onMove = (change, delta) -> {
                int letter = letterAt(scope, ((androidx.compose.ui.input.pointer.PointerInputChange) change).getPositionPacked());
                List picked = (List) o.selection.getValue();
                if (picked.size() >= 2 && ((Number) picked.get(picked.size() - 2)).intValue() == letter) {
                    o.selection.setValue(new ArrayList(picked.subList(0, picked.size() - 1)));
                } else {
                    o.act(0, letter);
                }
                return Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function0<Object> onEnd = () -> {
                if (!((List) o.selection.getValue()).isEmpty()) {
                    o.act(3, -1);
                }
                return Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function0<Object> onCancel = () -> {
                o.act(2, -1);
                return Unit.INSTANCE;
            };
            return DragDetection.detectDrag(scope, onTap, onStart, onEnd, onCancel, onMove, continuation);
        }

        /** The index in letters of the wheel letter under position (px, local to the wheel), or -1. */
        private int letterAt(PointerScope scope, long position) {
            float x = Float.intBitsToFloat((int) (position >> 32)) / scope.getDensity() - this.radius;
            float y = Float.intBitsToFloat((int) position) / scope.getDensity() - this.radius;
            int count = this.letterIndex.length;
            for (int p = 0; p < count; p++) {
                double angle = -Math.PI / 2.0 + p * 2.0 * Math.PI / Math.max(1, count);
                float dx = x - (float) Math.cos(angle) * (this.radius - this.key * 0.75F);
                float dy = y - (float) Math.sin(angle) * (this.radius - this.key * 0.75F);
                if (dx * dx + dy * dy <= this.key * this.key / 4.0F) {
                    return this.letterIndex[p];
                }
            }
            return -1;
        }
    }

    /** A tap: 1 Shuffle, 2 Clear, 3 Enter (wheel letters: Swipe). */
    public static final class Tap implements Callback0 {
        public final WordWheelBoard board;
        public final int action;
        public final int letter;

        public Tap(WordWheelBoard board, int action, int letter) {
            this.board = board;
            this.action = action;
            this.letter = letter;
        }

        @Override
        public Object invoke() {
            this.board.act(this.action, this.letter);
            return Unit.INSTANCE;
        }
    }
}
