package unnamed;

public class qs1 {

}
