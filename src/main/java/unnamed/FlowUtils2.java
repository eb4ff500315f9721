/*
 * Gathers static helpers built around shared constants, plus an abstract decoder base. The
 * coroutine helpers resume continuations either inline or through a dispatcher, and switch
 * contexts for a block, using volatile reads and compare-and-swap on Unsafe offsets. findSegment
 * walks and extends a lock-free list that the CLOSED sentinel ends. Loop-puzzle deduction starts
 * in resolveWithPattern, which settles simple clue counts itself and otherwise calls solveCells;
 * solveCells enumerates edge assignments and reports forced edges through recordCell, taking a
 * cell's edges from computeCellIndices. The other helpers multiply 4×4 row-major matrices, turn
 * collections into arrays, compare values by rules, and build modifiers and composable wrappers
 * whose flag masks pass from PanelWrapper to PanelContent.
 */
package unnamed;

import android.view.View;

import java.io.Closeable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import sun.misc.Unsafe;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineContextKt;

/**
 * Abstract decoder base. The element reads B, i, j, l, n, o, q, t and x ignore the descriptor and
 * index and forward to single-value reads. Of those, b, u, y and p are left to subclasses, while
 * A, D, E, d, f and z throw through throwUntyped unless a subclass overrides them. C and v return
 * this object, so nested structures are read by the same instance.
 */
public abstract class FlowUtils2 implements Decoder, CompositeDecoder, LetterDecoder {
    public static final FloatValue MINUS_ONE = new FloatValue(-1.0F);
    public static final FloatValue PLUS_ONE = new FloatValue(1.0F);
    /**
     * Shared zero-length array that toObjectArray returns for empty input, so callers get the same
     * instance each time rather than a fresh array.
     */
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static final ComposableBlock CONTENT_CALLBACK;
    public static final ComposableBlock SECONDARY_CALLBACK;
    /**
     * findSegment compares this object by identity: a next pointer holding it ends the walk, and
     * CLOSED itself is returned in place of a node.
     */
    public static final LiteralParser CLOSED;
    public static final LiteralParser UNDEFINED;
    public static final LiteralParser REUSABLE_CLAIMED;
    public static final ColorRole PRIMARY_ROLE;
    public static final ColorRole ON_SURFACE_ROLE;
    public static final float LOW_ALPHA;
    public static final ColorRole ON_SURFACE_VARIANT_ROLE;
    public static final float DISABLED_ALPHA;
    public static final float FULL_ALPHA;
    public static final ColorRole ON_PRIMARY_ROLE;
    public static final WhitePoint WHITE_C;
    public static final WhitePoint WHITE_D50;
    public static final WhitePoint WHITE_D60;
    public static final WhitePoint WHITE_D65;
    public static final float[] D65_WHITE_VECTOR;
    public static final SharedFunction SHARED_FUNCTION;
    /**
     * Shared empty edge list, used by the puzzle helpers for Header arrays that have nothing in
     * them.
     */
    public static final int[] EMPTY_INT_ARRAY;
    public static final SharedFactory SHARED_FACTORY;
    public static final SharedPolicy SHARED_POLICY;
    public static final Assignment FIRST_ASSIGNMENT;
    public static final Assignment SECOND_ASSIGNMENT;
    public static final Assignment THIRD_ASSIGNMENT;
    public static final Assignment FOURTH_ASSIGNMENT;
    public static final Assignment FIFTH_ASSIGNMENT;
    public static final LiteralParser NO_VALUE;
    public static final StackTraceElement[] EMPTY_TRACE;

    static {
        CONTENT_CALLBACK = new ComposableBlock(-175699717, false, new LineSolver8((byte) 16));
        SECONDARY_CALLBACK = new ComposableBlock(641200809, false, new HintSolver2((byte) 11));
        // Each LiteralParser here is a separate object, so identity checks tell CLOSED, UNDEFINED,
        // REUSABLE_CLAIMED and NO_VALUE apart.
        CLOSED = new LiteralParser("CLOSED", (byte) 3);
        UNDEFINED = new LiteralParser("UNDEFINED", (byte) 3);
        REUSABLE_CLAIMED = new LiteralParser("REUSABLE_CLAIMED", (byte) 3);
        PRIMARY_ROLE = ColorRole.Primary;
        ON_SURFACE_ROLE = ColorRole.OnSurface;
        LOW_ALPHA = 0.1f;
        ON_SURFACE_VARIANT_ROLE = ColorRole.OnSurfaceVariant;
        DISABLED_ALPHA = 0.38f;
        FULL_ALPHA = 1.0f;
        ON_PRIMARY_ROLE = ColorRole.OnPrimary;
        WHITE_C = new WhitePoint(0.31006f, 0.31616f);
        WHITE_D50 = new WhitePoint(0.34567f, 0.3585f);
        WHITE_D60 = new WhitePoint(0.32168f, 0.33767f);
        WHITE_D65 = new WhitePoint(0.31271f, 0.32902f);
        D65_WHITE_VECTOR = new float[]{0.964212f, 1.0f, 0.825188f};
        SHARED_FUNCTION = new SharedFunction((byte) 3);
        EMPTY_INT_ARRAY = new int[0];
        SHARED_FACTORY = new SharedFactory((byte) 29);
        SHARED_POLICY = new SharedPolicy((byte) 3);
        FIRST_ASSIGNMENT = new Assignment(new ValueMapper2((byte) 20), new KeyMapper((byte) 11));
        SECOND_ASSIGNMENT = new Assignment(new ValueMapper2((byte) 21), new KeyMapper((byte) 12));
        THIRD_ASSIGNMENT = new Assignment(new ValueMapper2((byte) 22), new KeyMapper((byte) 13));
        FOURTH_ASSIGNMENT = new Assignment(new ValueMapper2((byte) 23), new KeyMapper((byte) 14));
        FIFTH_ASSIGNMENT = new Assignment(new ValueMapper2((byte) 24), new KeyMapper((byte) 15));
        NO_VALUE = new LiteralParser("NO_VALUE", (byte) 3);
        EMPTY_TRACE = new StackTraceElement[0];
    }

    public static final void ContentWrapper(ContentFunction content, Callback callback, Composer composer, int i) {
        composer.Y(-954926513);
        // The caller's flags i are ORed with 4 when composer.i(content) returns true and with 2
        // otherwise. Example: i = 0 and composer.i returns false gives i2 = 2.
        int i2 = (composer.i(content) ? 4 : 2) | i;
        // The second argument is whether i2 & 19 differs from 18. With i2 = 2, 2 & 19 = 2, which
        // is not 18, so true is passed. Only a value with bits 2 and 16 set and bit 1 clear gives
        // false.
        if (composer.O(i2 & 1, (i2 & 19) != 18)) {
            // i2 & 126 keeps bits 1 through 6 of the flags for renderContent and drops bit 0.
            IndexUtils.renderContent(content, callback, composer, i2 & 126);
        } else {
            composer.R();
        }
        // When composer.s() returns a ScopeUpdater, its block becomes a WrapperLambda that holds
        // content, callback and the caller's original flags i, not the computed i2. When it
        // returns null, nothing is stored.
        ScopeUpdater gestureStateY = composer.s();
        if (gestureStateY == null) {
            return;
        }
        gestureStateY.block = new WrapperLambda(content, callback, i, (byte) 1);
    }

    public static SelectionColors alphaOnlyColor(float f) {
        // Builds a SelectionColors whose first three components are zero and whose last is f.
        return new SelectionColors(0.0f, 0.0f, 0.0f, f);
    }

    /**
     * Closes closeable if it is non-null. With no pending throwable th, a failure from close
     * propagates. With th present, a failure from close is attached to th as suppressed and is not
     * thrown, so th stays the primary error for the caller.
     */
    public static final void closeQuietly(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable th2) {
                    kotlin.ExceptionsKt.addSuppressed(th, th2);
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows the caught throwable unchanged, including checked ones such as an
            // IOException from close, without wrapping it.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Applies each rule to both objects in array order and returns the first nonzero comparison of
     * the two results. Example: with rules by length and then by name, equal lengths fall through
     * to the name. An empty rules array gives 0.
     */
    public static final int compareByRules(Object obj, Object obj2, UnaryFunction[] rules) {
        for (UnaryFunction rule : rules) {
            int iCompareNullable = compareNullable((Comparable) rule.invoke(obj), (Comparable) rule.invoke(obj2));
            if (iCompareNullable != 0) {
                return iCompareNullable;
            }
        }
        return 0;
    }

    /**
     * Orders null before any non-null value and treats two nulls as equal. Otherwise it uses
     * comparable's own compareTo, which can throw if the two types do not match.
     */
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == null) {
            return comparable2 == null ? 0 : -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    /**
     * Both arrays are row-major 4×4. i << 2 is where row i starts in fArr, and fArr2 is read at
     * i2, i2+4, i2+8 and i2+12, which is column i2. Example: i = 1 and i2 = 2 multiply fArr[4..7]
     * by fArr2[2], [6], [10] and [14].
     */
    public static final float dotRowColumn(float[] fArr, int i, float[] fArr2, int i2) {
        int i3 = i << 2;
        float f = fArr[i3] * fArr2[i2];
        float f2 = fArr[i3 + 1] * fArr2[4 + i2] + f;
        float f3 = fArr[i3 + 2] * fArr2[8 + i2] + f2;
        return fArr[i3 + 3] * fArr2[12 + i2] + f3;
    }

    /**
     * Walks from startSegment to the first node whose key is at least j and that is not removed,
     * appending nodes as needed. Example: starting at key 3 with j = 5, it creates and links 4
     * when next is null, then 5, and returns 5. Meeting CLOSED as a next pointer returns CLOSED
     * instead.
     */
    public static final Object findSegment(PointerCountedNode startSegment, long j, BinaryFunction onCreation) {
        while (true) {
            PointerCountedNode segmentNode = startSegment;
            while (true) {
                // A removed node is passed over even when its key already reaches j, so the walk
                // continues to a later key.
                if (segmentNode.key >= j && !segmentNode.isRemoved()) {
                    return segmentNode;
                }
                Object objVolatile = UnsafeHolder.UNSAFE.getObjectVolatile(segmentNode, ConcurrentListNode.NEXT_OFFSET);
                LiteralParser literalParser = FlowUtils2.CLOSED;
                if (objVolatile == literalParser) {
                    return literalParser;
                }
                // A non-null next breaks to the outer loop, which restarts the inner walk from
                // that node.
                startSegment = (PointerCountedNode) objVolatile;
                if (startSegment != null) {
                    break;
                }
                // The new node gets the key one past the current node, which keeps keys
                // consecutive; onCreation receives that key and the predecessor node.
                PointerCountedNode segmentNode2 = (PointerCountedNode) onCreation.invoke(segmentNode.key + 1L, segmentNode);
                Unsafe unsafe;
                long offset;
                // Links the new segment unless another thread did so first
                do {
                    // If the CAS loses and next is now non-null, the do-while ends without the
                    // break, segmentNode2 is dropped, and the inner loop re-reads next from the
                    // same node. If next is still null, the CAS is tried again.
                    unsafe = UnsafeHolder.UNSAFE;
                    offset = ConcurrentListNode.NEXT_OFFSET;
                    if (unsafe.compareAndSwapObject(segmentNode, offset, null, segmentNode2)) {
                        // If this segment was marked removed while it had no successor, onRelease()
                        // is called again now that one is linked.
                        if (segmentNode.isRemoved()) {
                            segmentNode.onRelease();
                        }
                        segmentNode = segmentNode2;
                        break;
                    }
                } while (unsafe.getObjectVolatile(segmentNode, offset) == null);
            }
        }
    }

    /**
     * Both ranges are inclusive, with bounds unpacked from j by Key2. Example: left 0 and right 10
     * accept i = 10 and reject i = 11; the top and bottom checks on i2 work the same way.
     */
    public static final boolean isWithinBounds(int i, int i2, long j) {
        int left = Key2.left(j);
        if (i <= Key2.right(j) && left <= i) {
            int top = Key2.top(j);
            if (i2 <= Key2.bottom(j) && top <= i2) {
                return true;
            }
        }
        return false;
    }

    /** launch(scope, context, block, defaults): see Coroutines.launch. */
    public static kotlinx.coroutines.Job launchJob(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, kotlin.jvm.functions.Function2 block, int defaults) {
        return Coroutines.launch(scope, context, block, defaults);
    }

    /**
     * Bit 1 of i replaces the given context with DispatcherHolder.EMPTY. Bit 2 selects
     * StartMode.DEFAULT; without it the mode is UNDISPATCHED. Example: i = 3 uses the empty
     * context with DEFAULT.
     */
    public static ExceptionHandlerJob startCoroutine(ContextHolder contextHolder, ContextElement contextElement, BinaryFunction function2, int i) {
        CoroutineContext context = contextElement;
        if ((i & 1) != 0) {
            context = DispatcherHolder.EMPTY;
        }
        StartMode startMode;
        if ((i & 2) != 0) {
            startMode = StartMode.DEFAULT;
        } else {
            startMode = StartMode.UNDISPATCHED;
        }
        // Merges contextHolder's context with the chosen element before the dispatcher check
        // below.
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(contextHolder, context);
        CoroutineContext dispatcherBase = kotlinx.coroutines.Dispatchers.getDefault();
        // Adds the default dispatcher only when the merged context has no interceptor and is not that
        // dispatcher itself.
        if (newContext != dispatcherBase && newContext.get(ContinuationInterceptor.Key) == null) {
            newContext = newContext.plus(dispatcherBase);
        }
        ExceptionHandlerJob task;
        if (startMode == StartMode.LAZY) {
            task = new LazyCoroutine(newContext, function2);
        } else {
            task = new ExceptionHandlerJob(newContext, true);
        }
        // The job is passed to start both as the object started and as the receiver, and is
        // returned to the caller.
        task.start(startMode, task, function2);
        return task;
    }

    /**
     * Sets fArr to fArr2 × fArr: entry row r, column c becomes the dot product of row r of fArr2
     * with column c of the old fArr. fArr2 is only read.
     */
    public static final void multiplyMatrices(float[] fArr, float[] fArr2) {
        float fDotRowColumn = dotRowColumn(fArr2, 0, fArr, 0);
        float fDotRowColumn2 = dotRowColumn(fArr2, 0, fArr, 1);
        float fDotRowColumn3 = dotRowColumn(fArr2, 0, fArr, 2);
        float fDotRowColumn4 = dotRowColumn(fArr2, 0, fArr, 3);
        float fDotRowColumn5 = dotRowColumn(fArr2, 1, fArr, 0);
        float fDotRowColumn6 = dotRowColumn(fArr2, 1, fArr, 1);
        float fDotRowColumn7 = dotRowColumn(fArr2, 1, fArr, 2);
        float fDotRowColumn8 = dotRowColumn(fArr2, 1, fArr, 3);
        float fDotRowColumn9 = dotRowColumn(fArr2, 2, fArr, 0);
        float fDotRowColumn10 = dotRowColumn(fArr2, 2, fArr, 1);
        float fDotRowColumn11 = dotRowColumn(fArr2, 2, fArr, 2);
        float fDotRowColumn12 = dotRowColumn(fArr2, 2, fArr, 3);
        float fDotRowColumn13 = dotRowColumn(fArr2, 3, fArr, 0);
        float fDotRowColumn14 = dotRowColumn(fArr2, 3, fArr, 1);
        float fDotRowColumn15 = dotRowColumn(fArr2, 3, fArr, 2);
        float fDotRowColumn16 = dotRowColumn(fArr2, 3, fArr, 3);
        // All sixteen products are held in locals before any write, because fArr is both an input
        // and the output. Writing an entry earlier would feed the new value into the products
        // still to be computed.
        fArr[0] = fDotRowColumn;
        fArr[1] = fDotRowColumn2;
        fArr[2] = fDotRowColumn3;
        fArr[3] = fDotRowColumn4;
        fArr[4] = fDotRowColumn5;
        fArr[5] = fDotRowColumn6;
        fArr[6] = fDotRowColumn7;
        fArr[7] = fDotRowColumn8;
        fArr[8] = fDotRowColumn9;
        fArr[9] = fDotRowColumn10;
        fArr[10] = fDotRowColumn11;
        fArr[11] = fDotRowColumn12;
        fArr[12] = fDotRowColumn13;
        fArr[13] = fDotRowColumn14;
        fArr[14] = fDotRowColumn15;
        fArr[15] = fDotRowColumn16;
    }

    /**
     * Calls rememberModifier between composer.X(439770924) and composer.q(false), so that call is
     * bracketed by the pair.
     */
    public static final Modifier4 rememberScopedModifier(Composer composer, rp1 modifier4) {
        composer.X(439770924);
        Modifier4 modifier4RememberModifier = rememberModifier(composer, modifier4);
        composer.q(false);
        return modifier4RememberModifier;
    }

    /**
     * Runs a DispatchedContinuation inline on this thread's event loop when its dispatcher needs no
     * dispatch, and dispatches it otherwise. Any other continuation is resumed directly.
     */
    public static final void resumeWith(Continuation continuation, Object obj) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation resumeContinuation = (DispatchedContinuation) continuation;
            Dispatcher dispatcher = resumeContinuation.dispatcher;
            Continuation next = resumeContinuation.continuation;
            Throwable thA = Results.exceptionOrNull(obj);
            Object failure;
            // A failed result is wrapped in CompletedExceptionally before being stored for later. The inline path
            // passes obj unchanged.
            if (thA == null) {
                failure = obj;
            } else {
                failure = new CompletedExceptionally(thA, false);
            }
            // When dispatch is needed, the possibly wrapped result and label 1 are stored on the
            // continuation before it goes to dispatch, and the method returns without running it.
            if (dispatcher.isDispatchNeeded(next.getContext())) {
                resumeContinuation.result = failure;
                resumeContinuation.label = 1;
                dispatcher.dispatch(next.getContext(), resumeContinuation);
                return;
            }
            EventLoop eventLoop = LoopHolder.current();
            // When the event loop's field g is at least 4294967296, the continuation is not run on
            // this call: result and label 1 are stored and the continuation is passed to p.
            if (eventLoop.g >= 4294967296L) {
                resumeContinuation.result = failure;
                resumeContinuation.label = 1;
                eventLoop.p(resumeContinuation);
            } else {
                // r(true) here and o(true) after the block bracket the inline run; o(true) is also
                // called before a failure from handleFatal is rethrown.
                eventLoop.r(true);
                try {
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) next.getContext().get(kotlinx.coroutines.Job.Key);
                    // When a job is present and not active, the continuation receives a
                    // failure from its cancellation exception instead of obj.
                    if (job != null && !job.isActive()) {
                        resumeContinuation.resumeWith(kotlin.ResultKt.createFailure(job.getCancellationException()));
                    } else {
                        // The continuation's argument is installed in the thread context before
                        // next is resumed, and obj3 holds what restoreThreadContext needs to undo
                        // it.
                        Object obj2 = resumeContinuation.argument;
                        CoroutineContext coroutineContextE = next.getContext();
                        Object obj3 = IndexUtils.updateThreadContext(coroutineContextE, obj2);
                        ThreadLocalCoroutine undispatched;
                        if (obj3 != IndexUtils.NO_THREAD_ELEMENTS) {
                            undispatched = CoroutineSupport.findUndispatched(next, coroutineContextE, obj3);
                        } else {
                            undispatched = null;
                        }
                        try {
                            next.resumeWith(obj);
                        } finally {
                            // The thread context is restored unless findUndispatched returned a
                            // record whose needsRestore() is false.
                            if (undispatched == null || undispatched.needsRestore()) {
                                IndexUtils.restoreThreadContext(coroutineContextE, obj3);
                            }
                        }
                    }
                    // After resuming, v is called repeatedly until it returns false, before the
                    // bracket is closed.
                    while (eventLoop.v()) {
                    }
                } catch (Throwable th) {
                    // A throwable from the inline run goes to handleFatal rather than out of
                    // resumeWith; only a throwable thrown by handleFatal itself propagates.
                    try {
                        resumeContinuation.handleFatal(th);
                    } catch (Throwable th2) {
                        eventLoop.o(true);
                        throw th2;
                    }
                }
                eventLoop.o(true);
            }
            return;
        }
        // Any other continuation gets obj unchanged, with no CompletedExceptionally wrapping.
        continuation.resumeWith(obj);
    }

    public static final void setAtHashedIndex(Object[] objArr, long j, Object obj) {
        // The long is cut to its low 32 bits and masked with length - 1, which matches a modulo
        // only when the length is a power of two. Example: length 8 and j = 13 store at index 13 &
        // 7 = 5.
        objArr[((int) j) & (objArr.length - 1)] = obj;
    }

    /**
     * Clamps f into [0, 1] and writes it to fArr[i]. If clamping moved the value by more than
     * 1.05e-6, NaN is written instead, and the result is 1 only when the written value is not NaN.
     * Example: 1.0000005 becomes 1.0 and returns 1, 1.5 becomes NaN and returns 0, and a NaN input
     * stays NaN and returns 0.
     */
    public static final int clampFraction(float f, float[] fArr, int i) {
        float clamped = 0.0f;
        if (!(f < 0.0f)) {
            clamped = f;
        }
        if (clamped > 1.0f) {
            clamped = 1.0f;
        }
        if (Math.abs(clamped - f) > 1.05e-06F) {
            clamped = Float.NaN;
        }
        fArr[i] = clamped;
        return !Float.isNaN(clamped) ? 1 : 0;
    }

    public static boolean matchesPattern(int i, String str, int[] iArr) {
        // The topology is built for i + 1 and cached by that number, so GridTopology.CACHE must be
        // longer than i + 1. A cached entry is reused from the second call on.
        int topologySize = i + 1;
        GridTopology[] cache = GridTopology.CACHE;
        GridTopology topology = cache[topologySize];
        if (topology == null) {
            topology = new GridTopology(topologySize);
            cache[topologySize] = topology;
        }
        // Clues are checked only when traceSingleLoop returns non-null. A '.' cell has no clue;
        // any other character is read as a digit and must equal the number of its four edges whose
        // state is 1. Example: clue '2' with edge states 1, 0, 1, 0 passes. str must hold at least
        // i*i characters.
        if (LineSolver.traceSingleLoop(topology, new ActiveEdges(iArr)) != null) {
            int i2 = i * i;
            for (int i3 = 0; i3 < i2; i3++) {
                if (str.charAt(i3) != '.') {
                    int[] iArrComputeCellIndices = computeCellIndices(i, i3);
                    int i4 = 0;
                    for (int i5 = 0; i5 < 4; i5++) {
                        if (iArr[iArrComputeCellIndices[i5]] == 1) {
                            i4++;
                        }
                    }
                    if (i4 != str.charAt(i3) - '0') {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    public static final Modifier4 paddingValues(rp1 modifier4, Key key) {
        return Modifier4.combine(modifier4, new PaddingValuesModifier(key));
    }

    /** Modifier.padding(paddingValues) under the name ContentLambda4 uses (the chip and button paddings). */
    public static final Modifier4 colorFilterModifier(rp1 modifier4, Key key) {
        return paddingValues(modifier4, key);
    }

    public static final Modifier4 paddingAll(rp1 modifier4, float f) {
        // The single value f goes to all four PaddingModifier arguments.
        return Modifier4.combine(modifier4, new PaddingModifier(f, f, f, f));
    }

    public static final Modifier4 paddingEdges(rp1 modifier4, float f, float f2, float f3, float f4) {
        return Modifier4.combine(modifier4, new PaddingModifier(f, f2, f3, f4));
    }

    public static Modifier4 paddingEdgesDefault(rp1 modifier4, float f, float f2, float f3, float f4, int i) {
        // Bit k of i zeroes the (k+1)-th value before forwarding. Example: i = 5 sets bits 0 and
        // 2, so the first and third values become 0 and the other two pass through.
        return paddingEdges(modifier4, (i & 1) != 0 ? 0.0f : f, (i & 2) != 0 ? 0.0f : f2, (i & 4) != 0 ? 0.0f : f3,
                (i & 8) != 0 ? 0.0f : f4);
    }

    public static final Modifier4 paddingSymmetric(rp1 modifier4, float f, float f2) {
        // f goes to the first and third PaddingModifier arguments and f2 to the second and fourth.
        return Modifier4.combine(modifier4, new PaddingModifier(f, f2, f, f2));
    }

    public static final ViewEffect rememberViewState(Producer producer, Composer composer, int i) {
        // Reads the View from CompositionLocals.LOCAL_VIEW.
        View view = (View) composer.k(CompositionLocals.LOCAL_VIEW);
        boolean zChanged = composer.g(view);
        Object objV = composer.L();
        EmptyMarker empty = ComposeDefaults.EMPTY;
        // A new ViewEffect for that view and producer is created and stored through g0 when
        // composer.g(view) returns true or no object is stored yet (L returns EMPTY); otherwise
        // the stored one is reused.
        if (zChanged || objV == empty) {
            objV = new ViewEffect(view, null, producer);
            composer.g0(objV);
        }
        ViewEffect viewEffect = (ViewEffect) objV;
        boolean iChanged = composer.i(viewEffect);
        Object objV2 = composer.L();
        // The ViewEffectCallback is rebuilt in the same way, keyed on the ViewEffect instance, and
        // disposableEffect then pairs the effect with that callback.
        if (iChanged || objV2 == empty) {
            objV2 = new ViewEffectCallback(viewEffect, (byte) 3);
            composer.g0(objV2);
        }
        ListUtils2.disposableEffect(viewEffect, (UnaryFunction) objV2, composer);
        return viewEffect;
    }

    public static final Modifier4 scaledModifier(rp1 modifier4, float f) {
        // A factor of exactly 1.0 returns the input unchanged and adds no graphics layer.
        if (f == 1.0f) {
            return (Modifier4) modifier4;
        }
        return Draw.graphicsLayer(modifier4, 0.0f, f, 0.0f, 0.0f, 0L, null, true, 0L, 0L, 1044475);
    }

    /**
     * Copies a collection into a new Object array by iterating it, without trusting size alone. If
     * the iterator yields fewer elements, the array is trimmed; if it yields more, the array
     * grows. An empty collection returns the shared EMPTY_OBJECTS.
     */
    public static final Object[] toObjectArray(Collection collection) {
        int size = collection.size();
        if (size != 0) {
            Iterator it = collection.iterator();
            if (it.hasNext()) {
                Object[] objArr = new Object[size];
                int i = 0;
                while (true) {
                    int i2 = i + 1;
                    objArr[i] = it.next();
                    if (i2 >= objArr.length) {
                        if (!it.hasNext()) {
                            return objArr;
                        }
                        // The array grows by about half. Example: 4 elements filled gives (4*3+1)
                        // >>> 1 = 6. If that arithmetic overflows, the size is capped at
                        // 2147483645, and being already at the cap throws OutOfMemoryError.
                        int i3 = i2 * 3 + 1 >>> 1;
                        if (i3 <= i2) {
                            i3 = 2147483645;
                            if (i2 >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        objArr = Arrays.copyOf(objArr, i3);
                    } else if (!it.hasNext()) {
                        // The iterator ended early, so only the i2 filled slots are copied into
                        // the result.
                        return Arrays.copyOf(objArr, i2);
                    }
                    i = i2;
                }
            }
        }
        return EMPTY_OBJECTS;
    }

    /**
     * Fills objArr when the collection fits. Otherwise it allocates a new array with objArr's
     * component type, so the result keeps the caller's element type. An empty collection returns
     * objArr with slot 0 set to null when that slot exists.
     */
    public static final Object[] toTypedArray(Collection collection, Object[] objArr) {
        Object[] objArrCopyOf;
        int size = collection.size();
        if (size == 0) {
            if (objArr.length > 0) {
                objArr[0] = null;
            }
            return objArr;
        }
        Iterator it = collection.iterator();
        if (!it.hasNext()) {
            if (objArr.length > 0) {
                objArr[0] = null;
            }
            return objArr;
        }
        if (size <= objArr.length) {
            objArrCopyOf = objArr;
        } else {
            objArrCopyOf = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), size);
        }
        int i = 0;
        while (true) {
            int i2 = i + 1;
            objArrCopyOf[i] = it.next();
            if (i2 >= objArrCopyOf.length) {
                if (!it.hasNext()) {
                    return objArrCopyOf;
                }
                int i3 = i2 * 3 + 1 >>> 1;
                if (i3 <= i2) {
                    i3 = 2147483645;
                    if (i2 >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                // Growth follows the same half-again rule as toObjectArray, including the cap and
                // the OutOfMemoryError.
                objArrCopyOf = Arrays.copyOf(objArrCopyOf, i3);
            } else if (!it.hasNext()) {
                // A grown or new array is trimmed to i2 elements. When the caller's own array was
                // filled only partly, the slot after the last element is set to null and the same
                // array is returned; i2 is inside its bounds because this branch requires i2 <
                // length.
                if (objArrCopyOf != objArr) {
                    return Arrays.copyOf(objArrCopyOf, i2);
                }
                objArr[i2] = null;
                return objArr;
            }
            i = i2;
        }
    }

    public static Comparable minOf(Comparable a, Comparable b) {
        // On a tie a is returned, so the earlier argument wins equal comparisons.
        return a.compareTo(b) <= 0 ? a : b;
    }

    public static Comparable minOfThree(Comparable a, Comparable b, Comparable c) {
        // Compares a against the smaller of b and c; ties favour the earlier argument, as in
        // minOf.
        return minOf(a, minOf(b, c));
    }

    public static Modifier4 drawModifier(rp1 modifier4, DrawCallback listener) {
        return ModifierOps.drawBehind(modifier4, listener);
    }

    public static Modifier4 alphaModifier(rp1 modifier4, float f) {
        return alpha(modifier4, f);
    }

    public static Header resolveWithPattern(int i, int i2, GridTopology topology, String str, int[] iArr) {
        // The clue is the digit at position i2 of str. Among the cell's four edges, state 1 counts
        // as filled and state 0 as unknown; other states count toward neither.
        int iCharAt = str.charAt(i2) - '0';
        int[] iArrComputeCellIndices = computeCellIndices(i, i2);
        int filled = 0;
        int unknown = 0;
        for (int i3 = 0; i3 < 4; i3++) {
            int i4 = iArr[iArrComputeCellIndices[i3]];
            if (i4 != 0) {
                if (i4 == 1) {
                    filled++;
                }
            } else {
                unknown++;
            }
        }
        int[] iArr2 = FlowUtils2.EMPTY_INT_ARRAY;
        int reachable;
        Header header;
        // The clue is impossible when more edges are filled than it allows or when even setting
        // every unknown edge cannot reach it; that case gives Header code 16 with empty lists.
        if (filled <= iCharAt && (reachable = filled + unknown) >= iCharAt) {
            header = null;
            if (unknown != 0) {
                ArrayList arrayList = new ArrayList();
                for (int i5 = 0; i5 < 4; i5++) {
                    int i6 = iArrComputeCellIndices[i5];
                    if (iArr[i6] == 0) {
                        arrayList.add(Integer.valueOf(i6));
                    }
                }
                int[] iArrS0 = CollectionUtils.toIntArray(arrayList);
                // Arrays follow solveCells' order: the third lists edges to set and the fourth
                // edges to clear. Example: clue 2 with 2 filled and 1 unknown clears the unknown;
                // clue 3 with 1 filled and 2 unknown sets both.
                if (iCharAt == filled) {
                    header = new Header(0, i2, iArr2, iArrS0);
                } else if (iCharAt == reachable) {
                    header = new Header(0, i2, iArrS0, iArr2);
                }
            }
        } else {
            header = new Header(16, i2, iArr2, iArr2);
        }
        if (header == null) {
            // Cases the counts alone cannot decide, including every case with no unknown edges,
            // fall through to the corner analysis with mask 15, which checks all four corners.
            return solveCells(topology, i, iArr, i2, iCharAt, 15);
        }
        return header;
    }

    public static Modifier4 toggleableModifier(rp1 modifier4, boolean z, Callback2 interactionSource, UnaryFunction function1) {
        // Passes z, a null second argument, two true flags, interactionSource and function1 to a
        // ToggleLambda and combines it with the modifier.
        return Modifier4.combine(modifier4, new ToggleLambda(z, null, true, true, interactionSource, function1));
    }

    public static final Object withContextSuspend(CoroutineContext coroutineContext, BinaryFunction function2, Continuation continuation) {
        try {
            CoroutineContext coroutineContextE = continuation.getContext();
            Boolean falseValue = Boolean.FALSE;
            CoroutineContext coroutineContextI;
            // The fold with HintSolver2 reduces coroutineContext to a Boolean starting from false.
            // False joins the two contexts with plus; true merges them through
            // newCoroutineContext.
            if (!(Boolean) coroutineContext.fold(falseValue, new HintSolver2((byte) 21))) {
                coroutineContextI = coroutineContextE.plus(coroutineContext);
            } else {
                coroutineContextI = CoroutineContextKt.newCoroutineContext(coroutineContextE, coroutineContext);
            }
            // Checks the merged context before anything starts; ensureActive throws if its job is
            // no longer active.
            kotlinx.coroutines.JobKt.ensureActive(coroutineContextI);
            Object result;
            // An unchanged context runs the block in place through a ScopedContinuation, without
            // dispatch or a thread-context swap.
            if (coroutineContextI == coroutineContextE) {
                ScopedContinuation scopedContinuation = new ScopedContinuation(continuation, coroutineContextI);
                result = UndispatchedStarter.startUndispatched(scopedContinuation, scopedContinuation, function2);
            } else {
                ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                // A different interceptor takes the dispatching path: the block is created as a
                // coroutine, intercepted, and started through this class's resumeWith with Unit.
                if (!ListUtils2.areEqual(coroutineContextI.get(interceptorKey), coroutineContextE.get(interceptorKey))) {
                    DispatchingCoroutine dispatchingCoroutine = new DispatchingCoroutine(continuation, coroutineContextI);
                    try {
                        resumeWith(CoroutineStarts.intercepted(CoroutineStarts.createCoroutine(dispatchingCoroutine, dispatchingCoroutine, function2)), Unit.INSTANCE);
                    } catch (Throwable th) {
                        // If creating or starting the coroutine throws, the DispatchingCoroutine
                        // is resumed with that throwable wrapped in AsyncTypefaceResult before the
                        // throwable is rethrown.
                        dispatchingCoroutine.resumeWith(new AsyncTypefaceResult(th));
                        throw th;
                    }
                    Unsafe unsafe;
                    long offset;
                    // Either suspends here or takes the already available result
                    do {
                        unsafe = UnsafeHolder.UNSAFE;
                        offset = DispatchingCoroutine.DECISION_OFFSET;
                        // Decision 0 means undecided and is moved to 1 to suspend. Decision 2
                        // means the result already arrived, so it is returned, or its CompletedExceptionally
                        // cause is thrown. Any other value is an error.
                        int intVolatile = unsafe.getIntVolatile(dispatchingCoroutine, offset);
                        if (intVolatile != 0) {
                            if (intVolatile == 2) {
                                result = kotlinx.coroutines.JobSupportKt.unboxState(dispatchingCoroutine.getState());
                                if (result instanceof CompletedExceptionally) {
                                    throw ((CompletedExceptionally) result).cause;
                                }
                                return result;
                            }
                            ContinuationErrors.illegalState("Already suspended");
                            return null;
                        }
                    } while (!unsafe.compareAndSwapInt(dispatchingCoroutine, offset, 0, 1));
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                // Same interceptor but a different context: the block runs undispatched with the
                // thread context swapped for the new context and restored in finally, even if the
                // block throws.
                ThreadLocalCoroutine threadLocalCoroutine = new ThreadLocalCoroutine(continuation, coroutineContextI);
                CoroutineContext coroutineContext2 = threadLocalCoroutine.context;
                Object objR = IndexUtils.updateThreadContext(coroutineContext2, null);
                try {
                    result = UndispatchedStarter.startUndispatched(threadLocalCoroutine, threadLocalCoroutine, function2);
                } finally {
                    IndexUtils.restoreThreadContext(coroutineContext2, objR);
                }
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public static final Object withContextValue(CoroutineContext coroutineContext, Object obj, Object obj2, BinaryFunction function2, Continuation continuation) {
        // Installs obj2 in the thread context before calling the block and restores it in finally,
        // so the swap is undone whether the block returns or throws.
        Object objR = IndexUtils.updateThreadContext(coroutineContext, obj2);
        Object objF;
        try {
            CoroutineContextElement coroutineContextElement = new CoroutineContextElement(continuation, coroutineContext);
            // Checks that function2 has arity 2 before calling it with obj and a
            // CoroutineContextElement wrapping the continuation. The block's return value is
            // handed back as is.
            kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function2, 2);
            objF = function2.invoke(obj, coroutineContextElement);
        } finally {
            IndexUtils.restoreThreadContext(coroutineContext, objR);
        }
        return objF;
    }

    public static SwitchComparator requireAll(UnaryFunction... rules) {
        // With no rules, Errors.illegalArgument is called with "Failed requirement." instead of a
        // comparator being built.
        if (rules.length > 0) {
            return new SwitchComparator(rules, (byte) 0);
        }
        Errors.illegalArgument("Failed requirement.");
        return null;
    }

    public static final void translateMatrix(float[] fArr, float f, float f2, float[] fArr2) {
        // fArr2 is used as scratch and overwritten by the two Ranges calls, then multiplyMatrices
        // leaves fArr2 × fArr in fArr.
        Ranges.resetIdentity(fArr2);
        Ranges.translate(fArr2, f, f2);
        multiplyMatrices(fArr, fArr2);
    }

    public static Modifier4 paddingSymmetricDefault(rp1 modifier4, float f, float f2, int i) {
        // Bit 0 of i zeroes f and bit 1 zeroes f2. Example: i = 2 keeps f and uses 0 for f2.
        return paddingSymmetric(modifier4, (i & 1) != 0 ? 0.0f : f, (i & 2) != 0 ? 0.0f : f2);
    }

    public static final void PanelContent(Modifier4 modifier4, Callback callback, Composer composer, int i) {
        int i2;
        composer.Y(771959668);
        // Each argument owns a group of flag bits: 6 for modifier4 (set to 4 or 2 here), 48 for
        // the null second argument (32 or 16), and 384 for callback (256 or 128). A group already
        // non-zero in i is left as given.
        if ((i & 6) == 0) {
            i2 = (composer.g(modifier4) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.i(null) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.i(callback) ? 256 : 128;
        }
        // Example: 147 masks bits 1, 2, 16 and 128; only the combination 146 (bits 2, 16 and 128
        // set, bit 1 clear) passes false.
        if (composer.O(i2 & 1, (i2 & 147) != 146)) {
            Object objV = composer.L();
            EmptyMarker empty = ComposeDefaults.EMPTY;
            // When L returns EMPTY, a BooleanState with a null value and the DEFAULT policy is
            // created and stored through g0; otherwise the stored object is reused.
            if (objV == empty) {
                BooleanState booleanState = new BooleanState(null, MutationPolicy.DEFAULT);
                composer.g0(booleanState);
                objV = booleanState;
            }
            MutableState mutableState = (MutableState) objV;
            Object objV2 = composer.L();
            // The ViewEffectLambda that produces the view state is kept the same way and holds the
            // mutableState created above.
            if (objV2 == empty) {
                objV2 = new ViewEffectLambda(mutableState, (byte) 0);
                composer.g0(objV2);
            }
            ViewEffect viewEffectRememberViewState = rememberViewState((Producer) objV2, composer, 0);
            // Provides the ViewEffect under Snapshots.LOCAL to a composable lambda keyed
            // -291176396, which wraps SwitchLambda over modifier4, mutableState and callback.
            ContextHolderWrapper.provideValues(Snapshots.LOCAL.provides(viewEffectRememberViewState), ListUtils2.composableLambda(-291176396, new SwitchLambda(modifier4, mutableState, callback, (byte) 1), composer), composer, 56);
        } else {
            composer.R();
        }
        ScopeUpdater gestureStateY = composer.s();
        if (gestureStateY == null) {
            return;
        }
        // As in ContentWrapper, the stored block keeps the caller's original flags i.
        gestureStateY.block = new PanelLambda(modifier4, callback, i, (byte) 1);
    }

    /**
     * Decides which edges around one clue cell are forced. It tries every on/off choice for the
     * cell's unknown edges that totals the clue, checks each corner in sideMask, and keeps the
     * choices that survive. Returns code 17 when none survive, null when nothing is forced, and
     * otherwise code 8 with edges to set and edges to clear.
     */
    public static Header solveCells(GridTopology topology, int size, int[] states, int cell, int expected, int sideMask) {
        int[] edges = computeCellIndices(size, cell);
        int[] vertices = new int[4];
        int row = cell / size;
        int column = cell % size;
        int stride = size + 1;
        // Vertices are numbered row-major with size + 1 per row. Corner k meets cell edges k and
        // (k+3) % 4, matching computeCellIndices.
        int topLeft = row * stride + column;
        vertices[0] = topLeft;
        vertices[1] = topLeft + 1;
        int bottomLeft = (row + 1) * stride + column;
        vertices[2] = bottomLeft + 1;
        vertices[3] = bottomLeft;
        // Edges meeting each corner vertex, except the cell's own two edges
        int[][] outerEdges = new int[4][];
        for (int side = 0; side < 4; side++) {
            int[] ownEdges = {edges[side], edges[(side + 3) % 4]};
            IntSpan directions = Ranges.until(0, 4);
            ArrayList adjacent = new ArrayList<>(ListUtils2.collectionSizeOrDefault(directions, 10));
            Iterator iterator = directions.iterator();
            while (((IntSpanIterator) iterator).hasNext) {
                int direction = ((IntSpanIterator) iterator).nextInt();
                // getNeighbor gives the edge leaving the vertex in each of four directions.
                // Negative values, meaning no edge, and the cell's own two edges are filtered out
                // below.
                adjacent.add(Integer.valueOf(topology.getNeighbor(vertices[side], direction)));
            }
            ArrayList kept = new ArrayList<>();
            int adjacentSize = adjacent.size();
            int index = 0;
            while (index < adjacentSize) {
                Object element = adjacent.get(index);
                index++;
                int intValue = ((Number) element).intValue();
                if (intValue >= 0 && !ArrayUtils.contains(intValue, ownEdges)) {
                    kept.add(element);
                }
            }
            outerEdges[side] = CollectionUtils.toIntArray(kept);
        }
        IntSpan edgeIndices = ArrayUtils.indices(edges);
        ArrayList unknownSides = new ArrayList<>();
        Iterator iterator = edgeIndices.iterator();
        while (((IntSpanIterator) iterator).hasNext) {
            Object side = ((IntSpanIterator) iterator).next();
            // Unknown sides are those whose edge state is 0; filledMask below sets bit k when edge
            // k is already on.
            if (states[edges[((Number) side).intValue()]] == 0) {
                unknownSides.add(side);
            }
        }
        int filledMask = 0;
        for (int side = 0; side < 4; side++) {
            if (states[edges[side]] == 1) {
                filledMask |= 1 << side;
            }
        }
        int[] sideResults = new int[4];
        int[][] outerResults = new int[4][];
        for (int side = 0; side < 4; side++) {
            outerResults[side] = new int[outerEdges[side].length];
        }
        // Example: two unknown sides give 4 combinations, each adding a subset of those sides to
        // filledMask; only masks whose bit count equals expected are examined.
        int combinations = 1 << unknownSides.size();
        int validCount = 0;
        // Tries every assignment of the unknown edges and merges what the valid ones imply
        combinationLoop:
        for (int combination = 0; combination < combinations; combination++) {
            int unknownCount = unknownSides.size();
            int mask = filledMask;
            for (int k = 0; k < unknownCount; k++) {
                if ((combination & 1 << k) != 0) {
                    mask |= 1 << ((Number) unknownSides.get(k)).intValue();
                }
            }
            if (Integer.bitCount(mask) == expected) {
                int[][] candidate = new int[4][];
                for (int side = 0; side < 4; side++) {
                    candidate[side] = new int[0];
                }
                for (int side = 0; side < 4; side++) {
                    if ((sideMask & 1 << side) != 0) {
                        // The corner's degree counts the cell edges on in this mask plus outer
                        // edges already on. A degree above 2, or a degree of 1 with no open outer
                        // edge left, rejects the whole combination.
                        int incident = (mask >> side & 1) + (mask >> (side + 3) % 4 & 1);
                        int[] around = outerEdges[side];
                        int openCount = 0;
                        int onCount = 0;
                        for (int edge : around) {
                            int state = states[edge];
                            if (state != 0) {
                                if (state == 1) {
                                    onCount++;
                                }
                            } else {
                                openCount++;
                            }
                        }
                        int degree = incident + onCount;
                        int[] sideEdges = outerEdges[side];
                        int[] result = new int[sideEdges.length];
                        if (degree > 2 || degree == 1 && openCount == 0) {
                            continue combinationLoop;
                        }
                        // Outer results: 1 means must be on, 2 must be off, 3 either. Degree 2
                        // forbids more edges. Degree 1 with one open edge forces it on. Degree 0
                        // with one open edge forces it off, since it alone would end the path
                        // there.
                        if (degree == 2) {
                            int length = sideEdges.length;
                            for (int n = 0; n < length; n++) {
                                result[n] = 2;
                            }
                        } else if (degree == 1 && openCount == 1) {
                            int length = sideEdges.length;
                            for (int n = 0; n < length; n++) {
                                result[n] = states[outerEdges[side][n]] == 0 ? 1 : 0;
                            }
                        } else if (degree == 0 && openCount == 1) {
                            int length = sideEdges.length;
                            for (int n = 0; n < length; n++) {
                                result[n] = 2;
                            }
                        } else {
                            int length = sideEdges.length;
                            for (int n = 0; n < length; n++) {
                                result[n] = 3;
                            }
                        }
                        candidate[side] = result;
                    }
                }
                // Results are ORed across the valid combinations, so an edge seen both on and off
                // ends up as 3 and is left undecided. Example: clue 3 with four unknown sides
                // gives each side 1|2 = 3, so nothing is forced.
                validCount++;
                for (int side = 0; side < 4; side++) {
                    sideResults[side] |= (1 << side & mask) != 0 ? 1 : 2;
                }
                for (int side = 0; side < 4; side++) {
                    if ((sideMask & 1 << side) != 0) {
                        int length = outerEdges[side].length;
                        for (int n = 0; n < length; n++) {
                            if (states[outerEdges[side][n]] == 0) {
                                outerResults[side][n] |= candidate[side][n];
                            }
                        }
                    }
                }
            }
        }
        // No assignment fits the clue and corners, so the cell contradicts the current edges.
        if (validCount == 0) {
            return new Header(17, cell, EMPTY_INT_ARRAY, EMPTY_INT_ARRAY);
        }
        IntBuffer filled = new IntBuffer();
        IntBuffer cleared = new IntBuffer();
        int unknownSize = unknownSides.size();
        int index = 0;
        while (index < unknownSize) {
            Object element = unknownSides.get(index);
            index++;
            int side = ((Number) element).intValue();
            // Only unknown cell edges are reported, and recordCell further skips any edge that is
            // not state 0.
            recordCell(states, filled, cleared, edges[side], sideResults[side]);
        }
        for (int side = 0; side < 4; side++) {
            if ((sideMask & 1 << side) != 0) {
                int length = outerEdges[side].length;
                for (int n = 0; n < length; n++) {
                    recordCell(states, filled, cleared, outerEdges[side][n], outerResults[side][n]);
                }
            }
        }
        int filledSize = filled.size;
        if (cleared.size + filledSize == 0) {
            return null;
        }
        return new Header(8, cell, Arrays.copyOf(filled.values, filledSize), Arrays.copyOf(cleared.values, cleared.size));
    }

    public static final void recordCell(int[] states, IntBuffer filled, IntBuffer cleared, int index, int flag) {
        // Adds index to filled for flag 1 or to cleared for flag 2, and only when the edge is
        // still unknown (state 0). Flags 0 and 3 add nothing. Each list is searched first, so an
        // index appears at most once.
        if (states[index] == 0) {
            int i = 0;
            if (flag == 1) {
                int size = filled.size;
                for (; i < size; i++) {
                    if (filled.values[i] == index) {
                        return;
                    }
                }
                filled.add(index);
                return;
            }
            if (flag == 2) {
                int size = cleared.size;
                for (; i < size; i++) {
                    if (cleared.values[i] == index) {
                        return;
                    }
                }
                cleared.add(index);
                return;
            }
        }
    }

    public static final void PanelWrapper(Modifier4 modifier4, Callback callback, Composer composer, int i) {
        int i2;
        composer.Y(2064964257);
        // Builds flags the same way as PanelContent, but only for modifier4 (6) and callback (48).
        if ((i & 6) == 0) {
            i2 = (composer.g(modifier4) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.i(callback) ? 32 : 16;
        }
        if (composer.O(i2 & 1, (i2 & 19) != 18)) {
            // Remaps the flags for PanelContent: modifier bits stay (i2 & 14), 48 marks the null
            // argument as already given, and the callback group moves up three bits. Example:
            // callback flag 32 becomes 256 and 16 becomes 128.
            PanelContent(modifier4, callback, composer, (i2 & 14) | 48 | ((i2 << 3) & 896));
        } else {
            composer.R();
        }
        ScopeUpdater gestureStateY = composer.s();
        if (gestureStateY == null) {
            return;
        }
        gestureStateY.block = new PanelLambda(modifier4, callback, i, (byte) 0);
    }

    public final void throwUntyped() {
        // Unconditionally throws a DecodingException naming the class via
        // ModifierVisitor.describe.
        throw new DecodingException(ModifierVisitor.describe(getClass()) + " can't retrieve untyped values");
    }

    @Override
    public float A() {
        throwUntyped();
        // Unreachable, because throwUntyped always throws; it lets the method compile without a
        // return value. The same pattern is used below.
        throw null;
    }

    @Override
    public final long B(SerialDescriptor serialDescriptor, int i) {
        // Ignores the descriptor and index; every such typed element read in this class reads the
        // next single value the same way.
        return b();
    }

    public abstract void setMode(int i);

    public abstract void setLevel(int i);

    @Override
    public CompositeDecoder C(SerialDescriptor serialDescriptor) {
        return this;
    }

    @Override
    public int D(SerialDescriptor serialDescriptor) {
        throwUntyped();
        throw null;
    }

    @Override
    public double E() {
        throwUntyped();
        throw null;
    }

    @Override
    public abstract long b();

    @Override
    public final Decoder c(SerialDescriptor serialDescriptorHolder, int i) {
        // Gets the element's descriptor by index and asks v for a decoder, which is this object
        // unless v is overridden.
        return v((SerialDescriptor) serialDescriptorHolder.getElementDescriptor(i));
    }

    @Override
    public boolean d() {
        throwUntyped();
        throw null;
    }

    @Override
    public boolean e() {
        // Reports a non-null value as present in every case, so g decodes unless a subclass
        // overrides e.
        return true;
    }

    @Override
    public char f() {
        throwUntyped();
        throw null;
    }

    @Override
    public final Object g(SerialDescriptor serialDescriptor, int i, Codec codec, Object obj) {
        // A non-nullable descriptor with e() false gives null without decoding; otherwise the
        // codec decodes the value. The previous value obj is not used.
        if (!codec.getDescriptor().isNullable() && !e()) {
            return null;
        }
        return a(codec);
    }

    @Override
    public final double i(SerialDescriptor serialDescriptorHolder, int i) {
        return E();
    }

    @Override
    public final char j(SerialDescriptor serialDescriptorHolder, int i) {
        return f();
    }

    @Override
    public final float l(SerialDescriptor serialDescriptorHolder, int i) {
        return A();
    }

    @Override
    public final byte n(SerialDescriptor serialDescriptorHolder, int i) {
        return u();
    }

    @Override
    public abstract byte u();

    @Override
    public final String o(SerialDescriptor serialDescriptor, int i) {
        return z();
    }

    @Override
    public final short q(SerialDescriptor serialDescriptorHolder, int i) {
        return y();
    }

    @Override
    public abstract short y();

    @Override
    public void r(SerialDescriptor serialDescriptor) {
    }

    @Override
    public final boolean t(SerialDescriptor serialDescriptor, int i) {
        return d();
    }

    @Override
    public Decoder v(SerialDescriptor serialDescriptor) {
        return this;
    }

    @Override
    public Object w(SerialDescriptor serialDescriptor, int i, Codec codec, Object obj) {
        // Decodes through the codec and ignores the previous value obj.
        return a(codec);
    }

    @Override
    public abstract int p();

    @Override
    public final int x(SerialDescriptor serialDescriptor, int i) {
        return p();
    }

    @Override
    public String z() {
        throwUntyped();
        throw null;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The unchecked generic cast lets a checked throwable leave without a throws clause; the
        // throwable is thrown as is, and the declared return type only lets callers write throw.
        throw (T) th;
    }

    public static final Modifier4 rememberModifier(Composer composer, rp1 modifier4) {
        // If every element passes OpcodeFunction 14, the modifier is returned unchanged with no
        // composer calls.
        if (modifier4.all(new OpcodeFunction((byte) 14))) {
            return (Modifier4) modifier4;
        }
        composer.S(1219399079, 0, null, null);
        // Otherwise the elements are folded through SwitchLambda2 starting from
        // NoOpModifier.INSTANCE, between composer.S and composer.q(false).
        Modifier4 modifier4Modifier42 = (Modifier4) modifier4.fold(new SwitchLambda2(composer, (byte) 7), NoOpModifier.INSTANCE);
        composer.q(false);
        return modifier4Modifier42;
    }

    public static int[] computeCellIndices(int i, int i2) {
        int[] iArr = new int[4];
        // The cell's row is i2 / i and its column i2 % i. Index 0 is the edge on line row and
        // index 2 the edge on line row + 1, both numbered with i per line. Index 3 is offset and
        // index 1 is offset + 1, so the two side edges are consecutive. Example: i = 3, cell 4
        // gives indices 4 and 7 for 0 and 2.
        int i3 = i2 / i;
        int i4 = i2 % i;
        int i5 = i + 1;
        iArr[0] = i3 * i + i4;
        int offset = IndexMath.combine(i3, i5, i * i5, i4);
        iArr[1] = offset + 1;
        iArr[2] = (i3 + 1) * i + i4;
        iArr[3] = offset;
        return iArr;
    }

    // Forms the screens call: materialize (as rememberModifier, via ModifierOps) and the padding
    // overloads, each on the helper above with the same meaning.
    public static Modifier4 materialize(Object composer, rp1 modifier) {
        return ModifierOps.materialize(composer, modifier);
    }

    public static Modifier4 materializeModifier(Object composer, rp1 modifier) {
        return ModifierOps.materialize(composer, modifier);
    }

    public static Modifier4 padding(rp1 modifier, float all) {
        return paddingAll(modifier, all);
    }

    public static Modifier4 padding(rp1 modifier, float horizontal, float vertical) {
        return paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier4 padding(rp1 modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetricDefault(modifier, horizontal, vertical, defaults);
    }

    public static Modifier4 paddingDefault(rp1 modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetricDefault(modifier, horizontal, vertical, defaults);
    }

    public static Modifier4 paddingEdges(rp1 modifier, float start, float top, float end, float bottom, int defaults) {
        return paddingEdgesDefault(modifier, start, top, end, bottom, defaults);
    }

    /** CrosswordGrid's name for paddingEdges with its defaults mask. */
    public static Modifier4 padding(rp1 modifier, float start, float top, float end, float bottom, int defaults) {
        return paddingEdgesDefault(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier4 paddingWithDefaults(rp1 modifier, float start, float top, float end, float bottom,
            int defaults) {
        return paddingEdgesDefault(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier4 paddingSymmetric(rp1 modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetricDefault(modifier, horizontal, vertical, defaults);
    }

    /**
     * Draws the content at the given opacity in a clipped graphics layer (only alpha set).
     */
    public static Modifier4 alpha(rp1 modifier, float alpha) {
        return Draw.graphicsLayer(modifier, 0.0f, alpha, 0.0f, 0.0f, 0L, null, true, 0L, 0L, 13);
    }

    public static Comparable minOf(Comparable a, Comparable b, Comparable c) {
        return minOfThree(a, b, c);
    }

    // More names the screens call the padding helpers by (bit k of defaults zeroes the (k+1)-th value).
    public static Modifier4 paddingDefaults(rp1 modifier, float start, float top, float end, float bottom, int defaults) {
        return paddingEdgesDefault(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier4 paddingTop(rp1 modifier, float start, float top, float end, float bottom, int defaults) {
        return paddingEdgesDefault(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier4 k0(rp1 modifier, float start, float top, float end, float bottom, int defaults) {
        return paddingEdgesDefault(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier4 symmetricPadding(rp1 modifier, float horizontal, float vertical) {
        return paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier4 symmetricPaddingDefaults(rp1 modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetricDefault(modifier, horizontal, vertical, defaults);
    }

    public static Modifier4 paddingHorizontal(rp1 modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetricDefault(modifier, horizontal, vertical, defaults);
    }

    public static Modifier4 a0(Object composer, rp1 modifier) {
        return materialize(composer, modifier);
    }

    // The text-style savers under the names ValueMapper2's paragraph/style savers use (by the value
    // each one saves: platform style, emoji mode, line break, text motion, the IntHolder7 kind).
    public static final Assignment SLIDE_IN_SPEC = FIRST_ASSIGNMENT;
    /**
     * These aliases hold the same objects as their source fields; they are read after the static
     * block because static initializers run in textual order.
     */
    public static final Assignment SCALE_SPEC = SECOND_ASSIGNMENT;
    public static final Assignment FADE_IN_SPEC = THIRD_ASSIGNMENT;
    public static final Assignment FADE_OUT_SPEC = FOURTH_ASSIGNMENT;
    public static final Assignment ENTRY_CODEC = FIFTH_ASSIGNMENT;

    // The loop-puzzle helpers under the names the hint finder and LoopPuzzle call them by.
    public static Header deduceAtClue(int size, int cell, GridTopology topology, String clues, int[] edges) {
        return resolveWithPattern(size, cell, topology, clues, edges);
    }

    public static Header deduceWithCorner(GridTopology topology, int size, int[] edges, int cell, int clue, int cornerMask) {
        return solveCells(topology, size, edges, cell, clue, cornerMask);
    }

    public static int[] cellEdgeIndices(int size, int cell) {
        return computeCellIndices(size, cell);
    }

    /** offset(x, y) in the Kotlin defaults form (the last two values and the mask are not used): a cell's place. */
    public static Modifier4 offset(Object modifier, float x, float y, float unusedX, float unusedY, int defaults) {
        return ModifierOps.offset(modifier, x, y);
    }
}
