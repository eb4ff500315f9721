package unnamed;

/**
 * The JSON encoder over a composer (kotlinx's StreamingJsonEncoder; v11.b makes it under the name yw2, which the
 * build gives the serializers' encoder calls): q(serializer, value) writes the value through the serializer into
 * the JSON tree (JsonFormat.TreeEncoder) and prints the tree to the composer.
 */
public final class StreamingJsonEncoder {
    public final JsonComposer composer;
    public final v11 json;
    public final rd1 mode;
    public final yw2[] modeReuseCache;

    public StreamingJsonEncoder(JsonComposer composer, v11 json, rd1 mode, yw2[] modeReuseCache) {
        this.composer = composer;
        this.json = json;
        this.mode = mode;
        this.modeReuseCache = modeReuseCache;
    }

    /** encodeSerializableValue: value as serializer writes it. */
    public void q(s31 serializer, Object value) {
        Object[] tree = new Object[1];
        JsonFormat.encodeWith(serializer, new JsonFormat.TreeEncoder(JsonFormat.of(this.json), null, v -> tree[0] = v), value);
        JsonFormat.write(this.composer, tree[0]);
    }
}
