package unnamed;

/** The alternative names a serialized property or enum value is also read under (TaggedAction kind 18 maps them). */
public class AlternativeNames {
    private final String[] names;

    public AlternativeNames(String... names) {
        this.names = names;
    }

    public String[] names(){
        return this.names == null ? null : this.names.clone();
    }
}
