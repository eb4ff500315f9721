package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Small lambdas sharing one class; kind picks the body and target is the captured value.
 * <ul>
 * <li>4: can a value be saved (the parent registry decides, none means yes); target RestorableContent</li>
 * <li>9: scroll-to-index action: runs the index function, true unless it answers false</li>
 * <li>10: next value of a generated sequence: the captured generator again, the previous value ignored</li>
 * <li>13: shadow layer block: elevation, shape, clip and shadow colours of a ShadowGraphicsLayerElement</li>
 * <li>14: tutorial check: the board holds just this one block</li>
 * <li>15: tutorial check: the board's blocks are exactly these</li>
 * <li>16: clue number at a cell index of a GridConfig</li>
 * <li>22: tutorial check: the state equals the captured one</li>
 * <li>23: Target's hint check (TargetPuzzle's getHint): the player's board holds the tiles the hinted step leaves</li>
 * <li>25: runs a builder block on the captured builder scope</li>
 * <li>28: click action of a clickable/toggleable node: runs its onClick, true</li>
 * <li>visitor (two-function form): hands each visited node to both functions, keeps walking</li>
 * </ul>
 */
public final class ActionDispatcher implements SuspendFunction1, fn0 {
    public final byte kind;
    public final Object target;
    public final Object second;

    public ActionDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
        this.second = null;
    }

    /** The visitor form: first and second each get the visited node. */
    public ActionDispatcher(Object first, Object second) {
        this.kind = -1;
        this.target = first;
        this.second = second;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 28:
                return click(this.target);
            case 10:
                return generate(this.target);
            default:
                throw new IllegalStateException("ActionDispatcher kind " + this.kind + " takes an argument");
        }
    }

    @Override
    public Object invoke() {
        return a();
    }

    @Override
    public Object invoke(Object value) {
        Object target = this.target;
        switch (this.kind) {
            case -1: {
                boolean goOn = true;
                Object r1 = call(target, value);
                if (Boolean.FALSE.equals(r1)) {
                    goOn = false;
                }
                if (this.second != null) {
                    Object r2 = call(this.second, value);
                    if (Boolean.FALSE.equals(r2)) {
                        goOn = false;
                    }
                }
                return goOn;
            }
            case 4: {
                SaveableRegistry registry = ((RestorableContent) target).registry;
                return registry == null || registry.canSave(value);
            }
            case 9: {
                Object result = call(target, value);
                return result instanceof Boolean ? result : Boolean.TRUE;
            }
            case 10:
                return generate(target);
            case 13:
                applyShadow((ShadowGraphicsLayerElement) target, value);
                return Unit.INSTANCE;
            case 14: {
                List blocks = ((GridConfig) value).blocks;
                return blocks.size() == 1 && blocks.get(0).equals(target);
            }
            case 15: {
                List blocks = ((GridConfig) value).blocks;
                return new HashSet(blocks).equals(new HashSet(Arrays.asList((Object[]) target)));
            }
            case 16:
                return ((GridConfig) target).clues.get(((Number) value).intValue());
            case 22:
                return target.equals(value);
            case 23: {
                // GUESS: the hinted step is made when the tiles in play are the ones it leaves (Hint.after, sorted).
                List tiles = CollectionUtils.L0(((CalculatorState) value).cards());
                return tiles.equals(((Hint) target).after);
            }
            case 25:
                // The builder block (an extension lambda) is called with the scope as receiver.
                call(value, target);
                return Unit.INSTANCE;
            case 28:
                return click(target);
            default:
                throw new IllegalStateException("ActionDispatcher kind " + this.kind);
        }
    }

    private static Object call(Object function, Object arg) {
        if (function instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1) function).invoke(arg);
        }
        throw new IllegalArgumentException("not a one-argument function: " + function);
    }

    private static Object generate(Object generator) {
        if (generator instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0) generator).invoke();
        }
        return ((Supplier) generator).a();
    }

    private static Boolean click(Object node) {
        Object onClick = node instanceof ClickableBaseNode ? ((ClickableBaseNode) node).onClick : node;
        if (onClick instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) onClick).invoke();
        }
        return Boolean.TRUE;
    }

    /** Sets the shadow properties on the layer scope the block is called with. */
    private static void applyShadow(ShadowGraphicsLayerElement element, Object scope) {
        Draw.LayerProps props = (Draw.LayerProps) scope;
        props.shadowElevation = props.density * element.elevation;
        props.setShape(element.shape);
        props.setClip(element.clip);
        props.ambientShadowColor = element.ambientColor;
        props.spotShadowColor = element.spotColor;
    }
}
