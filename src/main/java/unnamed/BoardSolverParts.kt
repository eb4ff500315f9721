package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.Unit

// BoardSolver's vector-icon, text and timeout helpers: no Java or Kotlin caller; they wait on the
// vector painter (zp0, k12, pf3), the text layout internals and the kotlinx timeout internals (s63, r63, cu,
// p80, qo3, d31), which stand nowhere.
object BoardSolverParts {
    fun fillGroup(group: zp0, source: mf3) {
        val children = source.n
        for (i in 0 until children.size) {
            val node = children[i]
            if (node is qf3) {
                val path = k12()
                path.d = node.f
                path.n = true
                path.c()
                path.s.m(if (node.g) 1 else 0)
                path.c()
                path.c()
                path.b = node.h
                path.c()
                path.c = node.i
                path.c()
                path.g = node.j
                path.c()
                path.e = node.k
                path.c()
                path.f = node.l
                path.o = true
                path.c()
                path.h = node.m
                path.o = true
                path.c()
                path.i = node.n
                path.o = true
                path.c()
                path.j = node.o
                path.o = true
                path.c()
                path.k = node.p
                path.p = true
                path.c()
                path.l = node.q
                path.p = true
                path.c()
                path.m = node.r
                path.p = true
                path.c()
                group.e(i, path)
            } else if (node is mf3) {
                val child = zp0()
                child.k = node.e
                child.c()
                child.l = node.f
                child.s = true
                child.c()
                child.o = node.i
                child.s = true
                child.c()
                child.p = node.j
                child.s = true
                child.c()
                child.q = node.k
                child.s = true
                child.c()
                child.r = node.l
                child.s = true
                child.c()
                child.m = node.g
                child.s = true
                child.c()
                child.n = node.h
                child.s = true
                child.c()
                child.f = node.m
                child.g = true
                child.c()
                fillGroup(child, node)
                group.e(i, child)
            }
        }
    }

    // 16L stands for no color
    fun drawLayout(scope: nc0, layout: o43, color: Long = xs.g, offset: Long) {
        val style = layout.a.b.a
        val shadow = style.n
        val decoration = style.m
        val drawStyle = style.o
        val context = scope.J()
        val previousSize = context.v()
        context.p().n()
        try {
            val transform = context.a as e3
            // offset holds two float bit patterns, x in the high 32 bits and y in the low 32.
            transform.J(Float.fromBits((offset shr 32).toInt()), Float.fromBits((offset and 0xffffffffL).toInt()))
            val size = layout.c
            val paragraph = layout.b
            // size packs two ints the same way, with width high and height low.
            val clip = (size shr 32).toInt() < paragraph.d || layout.c()
            val input = layout.a
            if (clip && input.f != 3) {
                transform.h(0f, 0f, (size shr 32).toInt().toFloat(), (size and 0xffffffffL).toInt().toFloat(), 1)
            }
            val textStyle = input.b
            val brush = textStyle.a.a.f()
            val alpha = Float.NaN
            // The brush is used only when no explicit color is passed.
            if (brush != null && color == 16L) {
                ss.y(paragraph, scope.J().p(), brush, if (alpha.isNaN()) textStyle.a.a.b() else alpha, shadow, decoration, drawStyle)
            } else {
                paragraph.c(scope.J().p(), fx2.k(Float.NaN, if (color != 16L) color else textStyle.b()), shadow, decoration, drawStyle)
            }
        } finally {
            // This runs even when drawing throws, so the state saved at the start is always put
            // back.
            fa2.u(context, previousSize)
        }
    }

    fun runNamed(target: v11, name: String, block: v21, scope: s31): Any? {
        val context = scope.c()
        return d31(target, block, context, name, context).a(scope)
    }

    fun rememberPainter(vector: fw0, composer: mo0): pf3 {
        val density = composer.k(ow.h) as s60
        val key = vector.j
        val scale = density.b()
        // Both floats packed into one Long, the first in the high bits
        val changed = composer.f((key.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL))
        var painter = composer.L()
        // The painter is rebuilt when the key or scale changed, or when the remembered slot holds
        // vv.a.
        if (changed || painter === vv.a) {
            val root = zp0()
            fillGroup(root, vector.f)
            val width = density.C(vector.b)
            val height = density.C(vector.c)
            val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            val viewportWidth = vector.d
            val viewportHeight = vector.e
            // A missing viewport falls back to the pixel size
            val resolvedWidth = if (viewportWidth.isNaN()) Float.fromBits((size shr 32).toInt()) else viewportWidth
            val resolvedHeight = if (viewportHeight.isNaN()) Float.fromBits((size and 0xffffffffL).toInt()) else viewportHeight
            val viewport = (resolvedWidth.toRawBits().toLong() shl 32) or (resolvedHeight.toRawBits().toLong() and 0xffffffffL)
            val created = pf3(root)
            val name = vector.a
            val tint = vector.g
            val blendMode = vector.h
            // A tint of 16L means no color, so no filter is made.
            val filter = if (tint != 16L) zg(blendMode, tint) else null
            val autoMirror = vector.i
            created.e.setValue(bt2(size))
            created.f.setValue(autoMirror)
            val component = created.g
            component.g.setValue(filter)
            component.i.setValue(bt2(viewport))
            component.c = name
            composer.g0(created)
            painter = created
        }
        return painter as pf3
    }

    fun startTimeout(coroutine: s63, block: un0?): Any? {
        val handle = k60.B(coroutine.h.e()).d(coroutine.i, coroutine, coroutine.g)
        a50.O(coroutine, true, p80(handle))
        val result: Any? = try {
            if (block == null) {
                s20.c0(block, coroutine, coroutine)
            } else {
                block.f(coroutine, coroutine)
            }
        } catch (e: Throwable) {
            // A throwing block is wrapped as cu so it goes through the same state handling as a
            // returned result.
            cu(e, false)
        }
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        val state = coroutine.U(result)
        if (state === t01.m) {
            return COROUTINE_SUSPENDED
        }
        if (state is cu) {
            val cause = state.a
            // Only this coroutine's own timeout is swallowed
            if (cause !is r63 || cause.e !== coroutine) {
                throw cause
            }
            if (result is cu) {
                throw result.a
            }
            return result
        }
        return t01.Q(state)
    }

    suspend fun runWithTimeoutMillis(timeMillis: Long, block: un0): Any? {
        // A non-positive timeout returns null without running block.
        if (timeMillis <= 0L) {
            return null
        }
        var coroutine: s63? = null
        try {
            return suspendCoroutineUninterceptedOrReturn { cont ->
                val timeoutCoroutine = s63(timeMillis, cont)
                coroutine = timeoutCoroutine
                startTimeout(timeoutCoroutine, block)
            }
        } catch (e: r63) {
            // Only the timeout of the coroutine created here yields null. One raised by an
            // enclosing or nested timeout is rethrown.
            if (e.e === coroutine) {
                return null
            }
            throw e
        }
    }

    // Rounds the timeout up to whole milliseconds
    suspend fun runWithTimeout(timeout: Duration, block: un0): Any? {
        // Adding 999_999 ns before truncating rounds up, so 1.2 ms becomes 2 ms and exactly 1 ms
        // stays 1 ms. A non-positive timeout becomes 0.
        val timeMillis = if (timeout.isPositive()) {
            (timeout + 999_999L.toDuration(DurationUnit.NANOSECONDS)).inWholeMilliseconds
        } else {
            0L
        }
        return runWithTimeoutMillis(timeMillis, block)
    }

    suspend fun yieldToDispatcher() {
        suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
            val context = cont.context
            a50.B(context)
            // Without a z70 continuation nothing is dispatched, and the call returns Unit at once.
            val dispatched = cont.intercepted() as? z70
                ?: return@suspendCoroutineUninterceptedOrReturn Unit
            val dispatcher = dispatched.h
            // When g rejects the context, the dispatch uses the context plus qo3(qo3.f) instead.
            if (dispatcher.g(context)) {
                dispatched.j = Unit
                dispatched.g = 1
                dispatcher.f(context, dispatched)
            } else {
                val yieldContext = context + qo3(qo3.f)
                dispatched.j = Unit
                dispatched.g = 1
                dispatcher.f(yieldContext, dispatched)
            }
            COROUTINE_SUSPENDED
        }
    }
}
