package unnamed;

import java.util.Arrays;

/**
 * A serial kind (what a descriptor describes: a class, a list, a primitive...); subclasses are the
 * kinds. Also static helpers: descriptor text and hash codes, and state factories.
 */
public class StateFactory2 {
    protected StateFactory2() {
    }

    @Override
    public String toString() {
        String name = getClass().getSimpleName();
        return name.isEmpty() ? getClass().getName() : name;
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    // Descriptor helpers

    /**
     * "serialName(element: elementSerialName, ...)".
     */
    public static String descriptorToString(SchemaDescriptor descriptor) {
        StringBuilder builder = new StringBuilder(descriptor.getSerialName()).append('(');
        int count = descriptor.getElementCount();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(descriptor.getElementName(i)).append(": ").append(descriptor.getElementDescriptor(i).getSerialName());
        }
        return builder.append(')').toString();
    }

    public static String describe(SchemaDescriptor descriptor) {
        return descriptorToString(descriptor);
    }

    /**
     * Hash of a descriptor from its serial name, type parameters, element names and element kinds.
     */
    public static Integer hashCodeOf(SchemaDescriptor descriptor, Object[] typeParams) {
        int result = descriptor.getSerialName().hashCode();
        result = 31 * result + Arrays.hashCode(typeParams);
        int count = descriptor.getElementCount();
        int namesHash = 1;
        int kindsHash = 1;
        for (int i = 0; i < count; i++) {
            String name = descriptor.getElementName(i);
            namesHash = 31 * namesHash + (name == null ? 0 : name.hashCode());
            StateFactory2 kind = descriptor.getElementDescriptor(i).getKind();
            kindsHash = 31 * kindsHash + (kind == null ? 0 : kind.hashCode());
        }
        result = 31 * result + namesHash;
        return 31 * result + kindsHash;
    }

    public static Integer describe(SchemaDescriptor descriptor, Object[] typeParams) {
        return hashCodeOf(descriptor, typeParams);
    }

    // State factories: a mutable snapshot state holding value

    @SuppressWarnings("unchecked")
    public static <T> T mutableStateOf(Object value) {
        return (T) MutableStates.mutableStateOf(value);
    }

    public static <T> T mutableValueOf(Object value) {
        return mutableStateOf(value);
    }

    public static <T> T mutableOf(Object value) {
        return mutableStateOf(value);
    }

    public static <T> T mutableState(Object value) {
        return mutableStateOf(value);
    }

    public static <T> T createState(Object value) {
        return mutableStateOf(value);
    }

    public static <T> T create(Object value) {
        return mutableStateOf(value);
    }

    public static <T> T stateOf(Object value) {
        return mutableStateOf(value);
    }

    public static <T> T A(Object value) {
        return mutableStateOf(value);
    }

    /**
     * The rect as an android.graphics.Rect (whole pixels).
     */
    public static android.graphics.Rect toAndroidRect(Rect2 rect) {
        return new android.graphics.Rect((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
    }

    /**
     * A remembered state that always holds the value of the latest composition.
     */
    @SuppressWarnings("unchecked")
    public static <T> T rememberUpdatedState(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerMarkers.EMPTY) {
            remembered = MutableStates.mutableStateOf(value);
            composer.updateRememberedValue(remembered);
        }
        ((MutableValue) remembered).setValue(value);
        return (T) remembered;
    }

    public static <T> T rememberUpdated(Object value, Composer composer) {
        return rememberUpdatedState(value, composer);
    }

    public static <T> T rememberLatest(Object value, Composer composer) {
        return rememberUpdatedState(value, composer);
    }

    public static <T> T rememberState(Object value, Composer composer) {
        return rememberUpdatedState(value, composer);
    }

    /** rememberInfiniteTransition(label): a looping transition running while it stays in the composition. */
    public static TransitionHolder rememberTransition(String label, Composer composer, int changed) {
        return (TransitionHolder) LoopingTransitions.rememberLoopingTransition(label, composer, changed);
    }

    /** The transition's float animated from initial to target along spec (repeating), as a readable state. */
    public static LazyValue2 animateFloat(TransitionHolder transition, float initial, float target, AnimationSpec spec,
            String label, Composer composer, int changed, int defaults) {
        return LoopingTransitions.animateFloat((LoopingTransition) transition, initial, target, spec, label, composer,
                changed, defaults);
    }
    /** Where a laid-out lazy item starts along the list's axis: the y of its packed offset when vertical, else the x. */
    public static int mainAxisOffset(VisibleItem item, AxisOrientation orientation) {
        return orientation == AxisOrientation.Vertical ? (int) item.offset : (int) (item.offset >> 32);
    }

    /**
     * The ripple alphas a ripple node reads: the LocalRippleConfiguration value provided where the node sits, else
     * its default (a guess: the node's reads are shown in no file).
     */
    public static Object cachedValueOf(BaseState node) {
        return UiHelpers.currentValueOf(node, RippleLocals.LOCAL_RIPPLE_CONFIG);
    }

    /**
     * The sub-selection of each selectable a selection spans, by selectable id (the registrar's subselections):
     * selectables are in reading order; idOf gives a selectable's id, middleOf(selectable, crossed) the selection of a
     * selectable wholly inside, boundaryOf(selectable, isStart, anchor offset, crossed) that of the selectable holding
     * the start or end anchor. A selection within one selectable is its own sub-selection. GUESS (createSubSelections).
     */
    public static LongObjectMap createGroup(TextSelection selection, java.util.List selectables, kotlin.jvm.functions.Function1 idOf,
                                            TwoArgFunction middleOf, kotlin.jvm.functions.Function4 boundaryOf) {
        LongObjectMap result = new LongObjectMap();
        long startId = selection.a.selectableId;
        long endId = selection.b.selectableId;
        if (startId == endId) {
            result.put(startId, selection);
            return result;
        }
        boolean crossed = selection.c;
        long firstId = crossed ? endId : startId;
        long lastId = crossed ? startId : endId;
        boolean inside = false;
        for (Object selectable : selectables) {
            long id = (Long) idOf.invoke(selectable);
            Object sub;
            if (id == firstId || id == lastId) {
                boolean isStart = id == startId;
                sub = boundaryOf.invoke(selectable, isStart, isStart ? selection.a.offset : selection.b.offset, crossed);
            } else if (inside) {
                sub = middleOf.invoke(selectable, crossed);
            } else {
                continue;
            }
            if (sub != null) {
                result.put(id, sub);
            }
            if (id == lastId) {
                break;
            }
            inside = true;
        }
        return result;
    }

    /**
     * Opens a hidden Mines square in chars (MinesBoard.cells: '.' hidden, 'f' flag, 'o' open) and, where it touches no
     * mine of layout ('1'), the hidden squares around it in turn; flags stay. GUESS: TextRewriter's hint move and
     * MinesBoard's reveal call it; no file gives the body.
     */
    public static void applyRule(int width, int height, String layout, char[] chars, int cell) {
        if (chars[cell] != '.') {
            return;
        }
        chars[cell] = 'o';
        int[] around = IndexUtils.neighbors(width, height, cell);
        for (int other : around) {
            if (layout.charAt(other) == '1') {
                return;
            }
        }
        for (int other : around) {
            applyRule(width, height, layout, chars, other);
        }
    }
}
