/*
 * Lists three placement states a node can be in.
 */
package unnamed;

public enum PlacementType {
   IsPlacedInLookahead,
   IsPlacedInApproach,
   IsNotPlaced;
}
