package unnamed;

public abstract class v11 {
    public final c21 a;
    public final cv1 b;
    public final e3 c;
    public static final u11 d = new u11(new c21(false, true, "    ", "type", true, mq.POLYMORPHIC, true, 400), uo3.F);

    public v11(c21 a, cv1 b) {
        this.a = a;
        this.b = b;
        this.c = new e3((byte) 14);
    }

    // Parses a string into a value of the codec's type
    public final Object a(s31 codec, String input) {
        // Create a reader over the input string
        StringJsonLexer reader = k60.h(this, input);
        mp2 desc = codec.c();
        rd1 k = rd1.OBJ;
        
        // Parse the input into the target type
        Object parsed = new StreamingJsonDecoder(this, k, reader, desc, null).a(codec);

        // Ensure the entire input was consumed
        if (reader.e() != 10) {
            // The message quotes the character at reader.b - 1. If StringJsonLexer.l returns, throw null still
            // ends the call with a NullPointerException.
            StringJsonLexer.l(reader, "Expected EOF after parsing, but had " + ((String) reader.g).charAt(reader.b - 1) + " instead", 0, null, 6);
            throw null;
        }

        return parsed;
    }

    /**
     * Encodes value with codec and returns the text.
     */
    public final String b(s31 codec, Object value) {
        JsonToStringWriter writer = new JsonToStringWriter((byte) 8);
        // Reuse a pooled char buffer when one is available
        CharArrayPool pool = CharArrayPool.c;
        char[] buffer;
        synchronized (pool) {
            id arrays = pool.a;
            buffer = null;
            // Takes the most recently pooled buffer and lowers pool.b by its length, so b tracks
            // the chars still pooled.
            char[] pooled = (char[]) (arrays.isEmpty() ? null : arrays.removeLast());
            if (pooled != null) {
                pool.b -= pooled.length;
                buffer = pooled;
            }
        }
        // An empty pool gives a fresh 128-char buffer.
        writer.c = buffer == null ? new char[128] : buffer;
        try {
            rd1 b = rd1.OBJ;
            yw2[] encoders = new yw2[rd1.l.a()];
            
            new StreamingJsonEncoder(new JsonComposer(writer), this, b, encoders).q(codec, value);
            
            return writer.toString();
        } finally {
            // Runs even when encoding throws.
            writer.e();
        }
    }
}
