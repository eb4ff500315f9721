package unnamed;

public class ft1 {

}
