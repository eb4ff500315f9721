/*
 * Renders one composable layout node. f takes a composer and a change-flags int and builds a
 * modifier chain from the stored modifier, options, value and extent. It then emits a node whose
 * policy, locals, key and modifier are set before the content callback runs. Cached action and
 * pointer-handler objects are created on the first pass and reused after that. The node is closed
 * with q(true) once the content has run.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerModifier implements un0 {
    public final Modifier3 modifier;
    public final Options options;
    public final long baseValue;
    public final float factor;
    public final float extent;
    public final Callback content;

    public PointerModifier(Modifier3 modifier3, Options options, long j, float f, float f2, Callback callback) {
        this.modifier = modifier3;
        this.options = options;
        this.baseValue = j;
        this.factor = f;
        this.extent = f2;
        this.content = callback;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        mo0 composer = (mo0) obj;
        int intValue = ((Number) obj2).intValue();
        // The low bit, and whether the two low bits differ from 2, go to O, which decides between
        // running the body and falling through to R; for example, flags 2 give z2 false and flags
        // 3 give true.
        int i = intValue & 1;
        boolean z2 = (intValue & 3) != 2;
        fe3 unit = fe3.a;
        if (composer.O(i, z2)) {
            long c = ProgressIndicator.resolveValue(this.baseValue, this.factor, composer);
            // The extent is converted through the density read from the composition locals before
            // decorate uses it.
            float extentPx = ((s60) composer.k(CompositionKeys.densityKey)).C(this.extent);
            Modifier3 decorated = ProgressIndicator.decorate(this.modifier, this.options, c, null, extentPx);
            Object cached = composer.L();
            Empty2 empty2 = ComposeDefaults.EMPTY;
            // L returns the EMPTY sentinel only while nothing is stored yet, so the action object
            // is built once and g0 keeps it for later passes.
            if (cached == empty2) {
                cached = new ByteWrapper2((byte) 17);
                composer.g0(cached);
            }
            Modifier3 b = ModifierExtensions.withAction(decorated, false, (ActionFunction) cached);
            Object cachedHandler = composer.L();
            if (cachedHandler == empty2) {
                cachedHandler = EmptyPointerHandler.INSTANCE;
                composer.g0(cachedHandler);
            }
            Modifier3 a = Pointer.withHandler(b, unit, (PointerInputEventHandler) cachedHandler);
            MeasurePolicy2 policy = mi.c(BoardGenerator.defaultAlignment, true);
            int hashCode = Long.hashCode(composer.T);
            s32 locals = composer.m();
            Modifier3 resolved = o5.a0(composer, a);
            Layout2.COMPANION.getClass();
            composer.a0();
            // S chooses between creating a new node from the factory and reusing the current one
            // through j0.
            if (composer.S) {
                composer.l(ComposeTypes.NODE_FACTORY);
            } else {
                composer.j0();
            }
            CountOps.update(BoardGenerator.setPolicy, composer, policy);
            CountOps.update(BoardGenerator.setLocals, composer, locals);
            n7 hintSolver2 = BoardGenerator.setCompositeKey;
            // The key hash is rewritten only when inserting or when the stored value differs,
            // which avoids a redundant update.
            if (composer.S || !ss.j(composer.L(), Integer.valueOf(hashCode))) {
                composer.g0(Integer.valueOf(hashCode));
                composer.b(hintSolver2, Integer.valueOf(hashCode));
            }
            CountOps.update(BoardGenerator.setModifier, composer, resolved);
            this.content.f(composer, 0);
            composer.q(true);
        } else {
            composer.R();
        }
        return unit;
    }
}
