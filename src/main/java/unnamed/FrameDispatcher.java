/*
 * Choreographer frame callback that runs block with each frame time and sends the result to the
 * channel. If block throws, it sends a Failure wrapping the throwable instead. The dispatcher
 * argument is not kept.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameDispatcher implements Choreographer.FrameCallback {
    public final Channel channel;
    public final ChangeListener block;

    public FrameDispatcher(Channel channel, Dispatcher dispatcher, ChangeListener block) {
        this.channel = channel;
        this.block = block;
    }

    @Override
    public final void doFrame(long j) {
        Object failure;
        try {
            failure = this.block.invoke(Long.valueOf(j));
        } catch (Throwable th) {
            failure = new Failure(th);
        }
        this.channel.send(failure);
    }
}
