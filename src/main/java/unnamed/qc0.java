package unnamed;

public final class qc0 {
}
