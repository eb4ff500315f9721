package unnamed;

/** The year marker object the slot rules touch before marking a year (it holds nothing). */
public class YearInfo {
}
