package unnamed;

/** A provided composition-local value as a locals map holds it: read(map) gives the value (ProviderBase.Holder). */
public interface LocalValue {
    Object read(LocalMap map);
}
