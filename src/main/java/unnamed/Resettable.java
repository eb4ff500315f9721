package unnamed;

/** Something MiscUtils.resetState can reset (through its StateLookup). */
public interface Resettable {
}
