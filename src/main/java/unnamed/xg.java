package unnamed;

public interface xg extends hh2 {
}
