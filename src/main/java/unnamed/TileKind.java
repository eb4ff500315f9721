/*
 * Lists three tile states, in ordinal order Tent, Grass, Clear.
 */
package unnamed;

public enum TileKind {
   Tent,
   Grass,
   Clear;
}
