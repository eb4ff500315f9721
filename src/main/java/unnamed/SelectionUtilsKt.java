package unnamed;

public class SelectionUtilsKt {

}
