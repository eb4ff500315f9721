package unnamed;

public interface sm1 {

}
