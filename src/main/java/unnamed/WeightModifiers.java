package unnamed;

public final class WeightModifiers {
}
