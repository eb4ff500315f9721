package unnamed;

/**
 * The JSON decoder over the lexer (kotlinx's StreamingJsonDecoder, as v11.a makes it): a(serializer) reads one
 * element from the lexer's position (Sources, with the first commit's ArrayTokenReader) and decodes it with the
 * serializer through the JSON tree decoder, leaving the lexer after the element.
 */
public final class StreamingJsonDecoder {
    public final v11 a;
    public final rd1 b;
    public final StringJsonLexer c;
    public final mp2 d;
    public final Object e;

    public StreamingJsonDecoder(v11 json, rd1 mode, StringJsonLexer lexer, mp2 descriptor, Object discriminatorHolder) {
        this.a = json;
        this.b = mode;
        this.c = lexer;
        this.d = descriptor;
        this.e = discriminatorHolder;
    }

    /** decodeSerializableValue: the element at the lexer, as serializer reads it. */
    public Object a(s31 serializer) {
        // GUESS: the nesting limit (ArrayTokenReader's maxDepth) from kotlinx's depth of 200 at
        // which its tree reader turns to deep recursion.
        Object element = new Sources(this.c, 200).read();
        return JsonFormat.decodeWith(serializer, new TreeDecoder(JsonFormat.of(this.a), element));
    }
}
