/*
 * Builds the polymorphic codec for the puzzle-state base type. It pairs each concrete state class
 * with the serializer that writes and reads it, so a stored state can be decoded back to its
 * concrete type. A new codec is built on every call to serializer().
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.List;

public final class PuzzleStateSerializer {
   public static final PuzzleStateSerializer INSTANCE = new PuzzleStateSerializer();

   public final Codec serializer() {
      // The base class handed to the sealed codec is ItemState.
      ClassRef baseClass = ReflectionHolder.createKClass(ItemState.class);
      // This array and the serializers array are matched by position, and both have 39 entries:
      // the class at position n is encoded with the codec at position n. Adding or removing a
      // state means editing both arrays at the same spot.
      ClassRef[] subclasses = new ClassRef[]{ReflectionHolder.createKClass(AtomsState.class), ReflectionHolder.createKClass(CageState.class), ReflectionHolder.createKClass(ChessState.class), ReflectionHolder.createKClass(CipherState.class), ReflectionHolder.createKClass(PuzzleSubstate04.class), ReflectionHolder.createKClass(GridState.class), ReflectionHolder.createKClass(DwindleState.class), ReflectionHolder.createKClass(EquationState.class), ReflectionHolder.createKClass(PointerState.class), ReflectionHolder.createKClass(PuzzleSubstate09.class), ReflectionHolder.createKClass(KingsState.class), ReflectionHolder.createKClass(Cell.class), ReflectionHolder.createKClass(LexiconState.class), ReflectionHolder.createKClass(PuzzleSpec.class), ReflectionHolder.createKClass(LitsState.class), ReflectionHolder.createKClass(BoardState3.class), ReflectionHolder.createKClass(PieceBoard.class), ReflectionHolder.createKClass(MinesBoard.class), ReflectionHolder.createKClass(Puzzle.class), ReflectionHolder.createKClass(MosaicState.class), ReflectionHolder.createKClass(NonogramState.class), ReflectionHolder.createKClass(PearlsState.class), ReflectionHolder.createKClass(PipesState.class), ReflectionHolder.createKClass(PuzzleSubstate23.class), ReflectionHolder.createKClass(PuzzleSubstate24.class), ReflectionHolder.createKClass(PuzzleSubstate25.class), ReflectionHolder.createKClass(GameState.class), ReflectionHolder.createKClass(GridConfig.class), ReflectionHolder.createKClass(SnapState.class), ReflectionHolder.createKClass(PuzzleState4.class), ReflectionHolder.createKClass(TallyState.class), ReflectionHolder.createKClass(CalculatorState.class), ReflectionHolder.createKClass(TentsState.class), ReflectionHolder.createKClass(ThermometersState.class), ReflectionHolder.createKClass(TowerState.class), ReflectionHolder.createKClass(FrameSequence.class), ReflectionHolder.createKClass(Grid3.class), ReflectionHolder.createKClass(WhosWhoState.class), ReflectionHolder.createKClass(WordLayout.class)};
      Codec[] serializers = new Codec[]{AtomsStateSerializer.INSTANCE, CageStateSerializer.INSTANCE, PuzzleSubstate02Serializer.INSTANCE, CipherStateSerializer.INSTANCE, PuzzleSubstate04Serializer.INSTANCE, PuzzleSubstate05Serializer.INSTANCE, DwindleStateSerializer.INSTANCE, PuzzleSubstate07Serializer.INSTANCE, PuzzleSubstate08Serializer.INSTANCE, PuzzleSubstate09Serializer.INSTANCE, KingsStateSerializer.INSTANCE, PuzzleSubstate11Serializer.INSTANCE, LexiconStateSerializer.INSTANCE, LinksStateSerializer.INSTANCE, LitsStateSerializer.INSTANCE, LoopStateSerializer.INSTANCE, MamboStateSerializer.INSTANCE, PuzzleSubstate17Serializer.INSTANCE, MiniStateSerializer.INSTANCE, PuzzleSubstate19Serializer.INSTANCE, PuzzleSubstate20Serializer.INSTANCE, PuzzleSubstate21Serializer.INSTANCE, PipesStateSerializer.INSTANCE, PointersStateSerializer.INSTANCE, RegionsStateSerializer.INSTANCE, SandStateSerializer.INSTANCE, SetsStateSerializer.INSTANCE, ShikakuStateSerializer.INSTANCE, PuzzleSubstate28Serializer.INSTANCE, PuzzleSubstate29Serializer.INSTANCE, TallyStateSerializer.INSTANCE, TargetStateSerializer.INSTANCE, PuzzleSubstate32Serializer.INSTANCE, PuzzleSubstate33Serializer.INSTANCE, TowerStateSerializer.INSTANCE, PuzzleSubstate35Serializer.INSTANCE, PuzzleSubstate36Serializer.INSTANCE, WhosWhoStateSerializer.INSTANCE, WordWheelStateSerializer.INSTANCE};
      Annotation[] annotations = new Annotation[0];
      // The serial name given here becomes the codec's descriptor name, so changing it changes the
      // name recorded for the base type.
      SealedCodec codec = new SealedCodec("com.example.daybook.puzzles.PuzzleState", baseClass, subclasses, serializers);
      List<Annotation> annotationList = Arrays.asList(annotations);

      // The codec carries an empty annotation list.
      codec.annotations = annotationList;
      return codec;
   }
}
