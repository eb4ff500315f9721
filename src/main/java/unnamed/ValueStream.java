package unnamed;

/** A cold stream of values: collect sends each to the sink, suspending through the continuation. */
public interface ValueStream {
    Object collect(StreamSink sink, Resumable continuation);
}
