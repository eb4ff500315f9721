/*
 * Holds state for two uses, chosen by constructor. One keeps an executor, callback, asset name,
 * file and SDK-specific bytes for reading assets. The other keeps a repository, holder, hint
 * dispatcher and per-axis velocity trackers for flings. runFling merges queued frames into the
 * current one, feeds their positions to the trackers, runs the animation through animateSuspend,
 * then launches the resulting velocity on the nested scroll dispatcher's scope. Fields are untyped
 * and cast on use, so each method works only on an instance built by the matching constructor.
 */
package unnamed

import android.content.res.AssetManager
import android.os.Build
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ScrollController
{
    val executor: Any
    val channel: Any
    var isAnimating: Boolean = false
    val callback: Any
    var state: Any? = null
    // Holds the profile bytes in the asset form and the HintDispatcher in the scroll form.
    val keyBytes: Serializable?
    var assetName: Any? = null
    var scope: Any? = null

    constructor(manager: AssetManager, executor: Executor, callback: GameCallbackHolder, assetName: String, file: File)
    {
        this.isAnimating = false
        this.executor = executor
        this.callback = callback
        this.assetName = assetName
        this.channel = file

        // Bytes are picked by the running SDK level; older levels get none.
        this.keyBytes = when
        {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> ProfileMagic.forSdk31
            Build.VERSION.SDK_INT == Build.VERSION_CODES.O -> ProfileMagic.forSdk26
            Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1 -> ProfileMagic.forSdk27
            // Covers SDK 28 through 30 (P to R); 31 and above was already taken by the first
            // branch.
            Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.R -> ProfileMagic.forSdk28
            else -> null
        }
    }

    constructor(repository: Repository, holder: Holder, dispatcher: HintDispatcher, render: Dimens)
    {
        this.executor = repository
        this.callback = holder
        this.keyBytes = dispatcher
        this.scope = render
        // Queue of incoming frames, drained by lastValue inside runFling.
        this.channel = StateFactory.createChannel(Int.MAX_VALUE, 6, null)
        // Flags supplies the x and y AxisTracker instances that updateBounds feeds and runFling
        // reads for velocity.
        this.state = Flags(15.toByte())
    }

    fun updateBounds(frame: Frame)
    {
        val trackers: Flags = state as Flags
        val time = frame.time
        // For example, offset 0x3F800000_40000000 unpacks below to x = 1.0f and y = 2.0f, both
        // recorded at the same time.
        val offset = frame.offset
        // The offset packs x in the high 32 bits and y in the low 32 bits.
        (trackers.xTracker as AxisTracker).addPoint(Float.fromBits((offset shr 32).toInt()), time)
        (trackers.yTracker as AxisTracker).addPoint(Float.fromBits((offset and 0xffffffffL).toInt()), time)
    }

    suspend fun animateSuspend(repository: Repository, step: FlingStep)
    {
        isAnimating = true
        // coroutineScope returns only after all of its children finish, so isAnimating stays true
        // for the whole animation.
        coroutineScope(ScopeBlock(repository, step, null, 13.toByte()))
        isAnimating = false
    }

    @Throws(IOException::class)
    fun openAssetStream(manager: AssetManager, s: String): FileInputStream?
    {
        return try
        {
            manager.openFd(s).createInputStream()
        }
        catch (e: FileNotFoundException)
        {
            // A FileNotFoundException whose message mentions compressed also notifies the
            // callback. Every FileNotFoundException returns null, while other IOExceptions
            // propagate to the caller.
            if (e.message?.contains("compressed") == true)
            {
                (callback as GameCallbackHolder).onCompressed()
            }

            null
        }
    }

    fun postEvent(i: Int, serializable: Serializable?)
    {
        (executor as Executor).execute(PostEventTask(this, i, serializable))
    }

    suspend fun runFling(repository: Repository, frame: Frame, factor: Float, limit: Float)
    {
        // These holders are shared with FlingStep, so changes to frame, delta and state during the
        // animation are visible here afterwards.
        val frameRef = ObjectHolder()
        frameRef.value = frame
        updateBounds(frame)
        // Queued frames are merged into one, added to both trackers, and folded into the current
        // frame before the delta is computed.
        val pending: Frame? = lastValue(channel as Feed)
        if (pending != null)
        {
            updateBounds(pending)
            frameRef.value = (frameRef.value as Frame).merge(pending)
        }

        val deltaRef = FloatHolder()
        deltaRef.value = repository.offsetToFloat(repository.reverseOffset((frameRef.value as Frame).offset))
        // A zero delta ends the fling with no animation and no velocity launch.
        if (FlowUtils.isZero(deltaRef.value)) return

        val stateRef = ObjectHolder()
        stateRef.value = StateFactory.initialState(0.0f, 30)
        animateSuspend(repository, FlingStep(deltaRef, stateRef, frameRef, factor, this, limit, repository, null))

        val trackers: Flags = state as Flags
        var velocity: Long = ScrollUtils.packOffset(
            (trackers.xTracker as AxisTracker).velocity(Float.MAX_VALUE),
            (trackers.yTracker as AxisTracker).velocity(Float.MAX_VALUE)
        )
        if (velocity == 0L)
        {
            // Without tracked velocity, derive one from the remaining delta.
            val capped: Float = Math.min(Math.abs(deltaRef.value) / 100.0f, limit)
            // Example: delta 250 and limit 5 give capped = min(2.5, 5) = 2.5, so fallback is
            // reverse(1.0) × 2500. A delta of 1000 is capped at 5, giving reverse(1.0) × 5000.
            val fallback: Float = repository.reverse(Math.signum(deltaRef.value)) * capped * 1000.0f
            // The fallback goes on the repository's orientation axis, and the other axis is 0.
            velocity = if (fallback == 0.0f) 0L
            else if (repository.orientation == Axis.Horizontal) ScrollUtils.packOffset(fallback, 0.0f)
            else ScrollUtils.packOffset(0.0f, fallback)
        }

        val dispatcher = (keyBytes as HintDispatcher).dispatcher as ScrollDispatcher
        // A null scope from the factory throws an IllegalStateException with the message below.
        val launchScope = (dispatcher.connection.scopeFactory as () -> Any?).invoke() as CoroutineScope?
            ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        // The launched job is not awaited, so runFling returns while the velocity is still being
        // dispatched.
        launchScope.launch(block = LaunchBlock(dispatcher, velocity, null, 2.toByte()))
    }

    companion object
    {
        @JvmStatic
        suspend fun settleFling(
            controller: ScrollController,
            frameRef: ObjectHolder,
            deltaRef: FloatHolder,
            repository: Repository,
            stateRef: ObjectHolder,
            timeoutMillis: Long
        ): Boolean
        {
            // A negative timeout returns false without waiting.
            if (timeoutMillis < 0L) return false

            val frame = ScrollUtils.runWithTimeout(timeoutMillis, TimeoutBlock(controller, null, 8.toByte())) as Frame?
            if (frame == null) return false

            // The new frame keeps the old frame's flag but takes the new offset and time. The
            // state is reset just as at the start of runFling.
            val flag = (frameRef.value as Frame).flag
            val offset = frame.offset
            val time = frame.time
            frameRef.value = Frame(offset, time, flag)
            deltaRef.value = repository.offsetToFloat(repository.reverseOffset(offset))
            stateRef.value = StateFactory.initialState(0.0f, 30)
            controller.updateBounds(frame)
            // True tells the caller there is still a non-zero delta to animate.
            return !FlowUtils.isZero(deltaRef.value)
        }

        @JvmStatic
        fun lastValue(feed: Feed): Frame?
        {
            var result: Frame? = null
            // Frames are merged left to right, so frames a, b, c give a.merge(b).merge(c). An
            // empty feed gives null.
            val iterator = FlowUtils.iteratorOf(RetryFlow(FeedBlock(feed, 8.toByte()), null))
            while (iterator.hasNext())
            {
                val frame = iterator.next() as Frame
                result = if (result != null) result.merge(frame) else frame
            }
            return result
        }
    }

    fun scrollBy(scope: RepositoryScope, delta: Float): Float
    {
        val repository = this.executor as Repository
        val offset = repository.floatToOffset(repository.reverse(delta))
        val target = scope.repository
        // The delta is reversed, converted to an offset and dispatched with argument 1. The
        // consumed offset is then reversed back and returned as a float.
        return repository.offsetToFloat(repository.reverseOffset(target.dispatchScroll(target.scrollTarget, offset, 1)))
    }
}
