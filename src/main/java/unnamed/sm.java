package unnamed;

/** The channel factory companion under its short name (b: Channel.Factory, whose constants the channel builder reads). */
public final class sm {
    public static final kotlinx.coroutines.channels.Channel.Factory b = kotlinx.coroutines.channels.Channel.Factory;

    private sm() {
    }
}
