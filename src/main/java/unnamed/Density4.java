package unnamed;

public class Density4 {

}
