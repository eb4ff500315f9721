package unnamed;

/** The colour of a cell: invoke(cell index) returns a ColorValue (ComposeUtils2.drawCellOutlines reads .value). */
public interface CellColorProvider extends Func1 {
}
