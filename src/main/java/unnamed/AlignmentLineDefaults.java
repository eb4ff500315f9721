package unnamed;

public final class AlignmentLineDefaults {
}
