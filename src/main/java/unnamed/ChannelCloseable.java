/*
 * Closing sends Unit into its channel, telling any receiver of the close.
 */
package unnamed;

public final class ChannelCloseable implements Releasable {
    public final Channel channel = UtilsKt.createChannel(0, 7, null);

    @Override
    public final void close() {
        this.channel.send(Unit.INSTANCE);
    }
}
