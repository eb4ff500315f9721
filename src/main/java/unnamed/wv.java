package unnamed;

/** The JSON composer (kotlinx's Composer): prints characters and values of the JSON text to its writer. */
public final class wv {
    public final JsonToStringWriter a;

    public wv(JsonToStringWriter a) {
        this.a = a;
    }

    public wv append(char c) {
        this.a.a(c);
        return this;
    }

    public wv append(Object value) {
        this.a.b(String.valueOf(value));
        return this;
    }
}
