package unnamed;

/** The JSON composer (kotlinx's Composer): prints characters and values of the JSON text to its writer. */
public final class JsonComposer {
    public final JsonToStringWriter a;

    public JsonComposer(JsonToStringWriter a) {
        this.a = a;
    }

    public JsonComposer append(char c) {
        this.a.a(c);
        return this;
    }

    public JsonComposer append(Object value) {
        this.a.b(String.valueOf(value));
        return this;
    }
}
