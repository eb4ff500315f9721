package unnamed;

public interface xz1 {

}
