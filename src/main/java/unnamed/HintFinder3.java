/*
 * findHint and probeDifficulty share one ladder. In each pass the ConstraintSolver's forced branch
 * is taken first; otherwise the rules are tried in order: forced (weight 1), check (3), remaining
 * (4), singletons (5), then a look-ahead, and the heaviest weight used is kept. findHint stops at
 * the first forced branch and turns it into text through buildHint, which picks a rule name from
 * that weight and the partner's group; buildWhatIfHint writes the look-ahead text instead.
 * probeDifficulty assigns every forced cell and runs until the board is complete or stuck.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Step-by-step hint finder: runs the solver until it can explain one forced move and builds
 * the hint text for it.
 */
public abstract class HintFinder3 {
   public static final int $stable;
   /** $stable under the names OpcodeFunction (size) and HintSolver2 (BASE_LEVEL) read it (reads of the object, unused). */
   public static final int size;
   public static final int BASE_LEVEL;

   static {
      $stable = 0;
      size = $stable;
      BASE_LEVEL = $stable;
      ss.M(new String[]{"only-partner", "only-place", "only-domino", "region-value", "counting", "what-if"});
   }

   /**
    * Returns the first hint the solver can explain, or null if none.
    */
   public static SettingsSnapshot findHint(DominoBoard state, List assign) {
      // The links are rebuilt from the passed assignment on every call, so the hint follows
      // whatever is already placed.
      CageLinks hLinks = new CageLinks(state, assign);
      ConstraintSolver hs = KeyActionMapper.createTable(state, assign, hLinks);
      // the hardest rule needed so far
      int maxW = 0;
      while (true) {
         Branch pick = hs.nextBranch();
         if (pick != null) {
            return buildHint(hs, pick, maxW);
         }
         // A non-zero stage, or a board with nothing left to place, ends the search without a
         // hint.
         if (hs.stage != 0 || hs.isComplete()) {
            return null;
         }
         int rungW;
         // Only the first rule that makes progress runs in a pass, cheapest first; this ladder
         // never produces weight 2.
         if (hs.propagateForced()) rungW = 1;
         else if (hs.propagateCheck()) rungW = 3;
         else if (hs.propagateRemaining()) rungW = 4;
         else if (hs.propagateSingletons()) rungW = 5;
         else {
            // no rule applies: fall back to a look-ahead hint on the first forced cell
            hp2 sol = sz.u(new BranchSequence(hs, null));
            // Only the first item of the look-ahead sequence is used; an empty sequence gives
            // null.
            ItemRange forced = (ItemRange) (!sol.hasNext() ? null : sol.next());
            if (forced == null) return null;
            return buildWhatIfHint(hs, forced);
         }
         // maxW only grows: passes using weights 3 and then 1 leave it at 3, so buildHint sees the
         // hardest rule needed since the start.
         maxW = Math.max(maxW, rungW);
      }
   }

   // true if the placements match, or match reversed for a symmetric domino
   public static boolean matchesPosition(CellPair2 peek, Placement2 domain, Placement2 peek2) {
      return domain.equals(peek2) || (peek.isSymmetric()
              && domain.equals(new Placement2(peek2.second, peek2.first)));
   }

   /**
    * Solves the board from scratch with the rules up to {@code maxRung} and returns the hardest
    * rule used, or null when the solver gets stuck.
    */
   public static Integer probeDifficulty(DominoBoard state, int maxRung, CageLinks knownLinks) {
      // One null slot per cage means nothing is placed, so the probe always starts from an empty
      // board.
      int nCages = ((List) state.cages).size();
      List<Placement2> assign = new ArrayList(nCages);
      for (int i = 0; i < nCages; i++) assign.add(null);
      // A passed CageLinks is reused as is instead of being rebuilt.
      CageLinks links = knownLinks == null ? new CageLinks(state, assign) : knownLinks;
      ConstraintSolver hs = KeyActionMapper.createTable(state, assign, links);
      int maxW = 0;
      while (true) {
         Branch pick = hs.nextBranch();
         // Unlike findHint, a forced branch is applied and the loop goes on, so a solvable board
         // ends at isComplete.
         if (pick != null) { hs.assign(pick.cell); continue; }
         if (hs.stage != 0) return null;
         if (hs.isComplete()) return maxW;
         int rungW;
         // maxRung caps the ladder: propagateForced always runs, and each other rule needs maxRung
         // at least its weight. For example, with maxRung 4 a board that needs singletons returns
         // null.
         if (hs.propagateForced()) rungW = 1;
         else if (maxRung >= 3 && hs.propagateCheck()) rungW = 3;
         else if (maxRung >= 4 && hs.propagateRemaining()) rungW = 4;
         else if (maxRung >= 5 && hs.propagateSingletons()) rungW = 5;
         else if (maxRung >= 6) {
            // look ahead and place the first forced cell
            hp2 sol = sz.u(new BranchSequence(hs, null));
            ItemRange forced = (ItemRange) (!sol.hasNext() ? null : sol.next());
            if (forced == null) return null;
            // Assigning the first forced cell counts as weight 6.
            hs.assign(forced.end);
            rungW = 6;
         } else return null;
         maxW = Math.max(maxW, rungW);
      }
   }

   /**
    * Builds the look-ahead hint for one solver-forced cell: try each domino that could cover
    * the glowing square.
    */
   public static SettingsSnapshot buildWhatIfHint(ConstraintSolver hs, ItemRange forced) {
      DominoBoard state = hs.graph;
      BoardDescriber pr = new BoardDescriber(state, (byte) 15);
      int end = forced.end;
      ArrayList candidates = forced.items;
      CageLinks lk = hs.domains;
      // linkCage maps the forced link to the cage, which indexes state.cages.
      int cage = lk.linkCage[end];
      CellPair2 peek = (CellPair2) ((List) state.cages).get(cage);
      int first = hs.firstHalf[end];
      int second = hs.secondHalf[end];
      Placement2 domain = new Placement2(first, second);
      int start = forced.start;
      // name the square by its position relative to the other half
      int dx2 = (first == start ? second : first) - start;
      String dir2 = dx2 == 1 ? "left" : (dx2 == -1 ? "right"
              : (dx2 == state.size ? "top" : "bottom"));
      String G = "the " + dir2 + " glowing square";
      String head = "So the " + BoardDescriber.nameOf(peek) + " goes here, " + pr.placementText(peek, domain) + ".";
      // Each of the three values (the candidate count, 1 and 0) is handed to DescriptionFunction
      // to word every candidate, and rs.u0 joins the words with "; ", giving one version of the
      // step per value.
      Iterable tries = ss.M(new Integer[]{candidates.size(), 1, 0});
      ArrayList steps = new ArrayList(ss.s(tries, 10));
      for (Iterator it0 = tries.iterator(); it0.hasNext();) {
         int k = ((Number) it0.next()).intValue();
         steps.add("Try what could cover " + G + ": "
                 + rs.u0(new SequenceWrapper(new ListSequence(candidates, (byte) 6), (byte) 0), "; ",
                         null, null, new DescriptionFunction(k, hs, forced, end, pr, state), 30)
                 + ". " + head);
      }
      // A short fallback step without the candidate list goes last, and
      // EnglishText.firstShortString chooses among the versions.
      ArrayList allSteps = rs.F0(steps, "Every other domino that could cover " + G
              + " runs into trouble within a few steps. " + head);
      // tags: the look-ahead candidates of kind 3
      ArrayList explicit = new ArrayList();
      int count = candidates.size();
      for (int i = 0; i < count; i++) {
         Object r = candidates.get(i);
         if (((LookaheadCandidate) r).kind == 3) explicit.add(r);
      }
      ArrayList tagInts = new ArrayList(ss.s(explicit, 10));
      // Tags are the kind-3 candidates' amounts shifted by 2000; for example, amount 5 becomes tag
      // 2005.
      for (Iterator it2 = explicit.iterator(); it2.hasNext();)
         tagInts.add(Integer.valueOf(((LookaheadCandidate) it2.next()).amount + 2000));
      Set tags = rs.W0(tagInts);
      // Only the glowing square is passed as the square set.
      return new SettingsSnapshot("what-if", cage, domain, s20.X(start),
              tags,
              "Try each domino that could cover the glowing square.",
              EnglishText.firstShortString(allSteps));
   }

   /**
    * Builds the hint for a move the rules forced; {@code replayW} is the hardest rule needed
    * before it.
    */
   public static SettingsSnapshot buildHint(ConstraintSolver hs, Branch pick, int replayW) {
      DominoBoard state = hs.graph;
      BoardDescriber pr = new BoardDescriber(state, (byte) 15);
      int end = pick.cell;
      CageLinks lk = hs.domains;
      int cage = lk.linkCage[end];
      CellPair2 peek = (CellPair2) ((List) state.cages).get(cage);
      int first = hs.firstHalf[end];
      int second = hs.secondHalf[end];
      Placement2 domain = new Placement2(first, second);
      // A negative partner takes the cage path throughout: cage links here, the only-place rule,
      // and no glowing-square name.
      int partner = pick.partner;
      // the other cells linked to the forced one
      List<Integer> partners;
      if (partner >= 0) {
         int[] shared = lk.cellLinks[partner];
         partners = new ArrayList();
         for (int i : shared) if (i != end) partners.add(Integer.valueOf(i));
      } else {
         int[] cscl = lk.cageLinks[cage];
         partners = new ArrayList();
         for (int i : cscl) if (i != end) partners.add(Integer.valueOf(i));
      }
      // the reasons recorded for those cells, one per kind and cell, sorted
      List reasons;
      ArrayList allReasons = hs.reasons;
      // With no recorded reasons, the list is of0.e, so no region reason is found and no reason
      // tags are made.
      if (allReasons == null) {
         reasons = of0.e;
      } else {
         List vals = new ArrayList(ss.s(partners, 10));
         for (Iterator it = partners.iterator(); it.hasNext();) {
            int p = ((Number) it.next()).intValue();
            // removalReason holds an index into hs.reasons, and a negative value means no reason,
            // so those are dropped next.
            vals.add(Integer.valueOf(hs.removalReason[p]));
         }
         List present = new ArrayList();
         for (Iterator it2 = vals.iterator(); it2.hasNext();) {
            Object v = it2.next();
            if (((Number) v).intValue() >= 0) present.add(v);
         }
         List sorted = rs.L0(rs.j0(present));
         List<Candidate> gathered = new ArrayList();
         for (Iterator it3 = sorted.iterator(); it3.hasNext();) {
            Candidate r = (Candidate) allReasons.get(((Number) it3.next()).intValue());
            // In index order the first reason wins for each kind and cell, and the survivors are
            // then ordered by SizeComparator.
            boolean seen = false;
            for (Iterator it4 = gathered.iterator(); it4.hasNext();) {
               Candidate g = (Candidate) it4.next();
               if (g.kind == r.kind && g.cell == r.cell) { seen = true; break; }
            }
            if (!seen) gathered.add(r);
         }
         reasons = rs.M0(gathered, new SizeComparator((byte) 11));
      }
      String rule;
      // A weight of 5 or more gives counting, and 4 gives region-value; weights 0, 1 and 3 look at
      // the partner's group instead.
      if (replayW >= 5) {
         rule = "counting";
      } else if (replayW >= 4) {
         rule = "region-value";
      } else {
         // count the given, still unassigned squares of the partner's group
         int nGiven = 0;
         if (partner >= 0) {
            int[] members2 = (int[]) ((List) ((tz2) state.lazyGroups).getValue()).get(partner);
            for (int m : members2) {
               // A member counts when it is marked given and still unassigned, that is, assigned
               // is below 0.
               if (lk.given[m] && hs.assigned[m] < 0) nGiven++;
            }
         }
         // Exactly one such square gives only-partner; none or several give only-domino, or
         // only-place without a partner. For example, replayW 3 with nGiven 1 gives only-partner.
         if (nGiven == 1) rule = "only-partner";
         else rule = (partner >= 0) ? "only-domino" : "only-place";
      }
      String P = BoardDescriber.nameOf(peek);
      String finalStep = "So the " + P + " goes here, "
              + pr.placementText(peek, domain) + ".";
      // name the partner square by its position relative to the other half
      String glowName;
      if (partner >= 0) {
         // This uses the same direction trace as buildWhatIfHint, measured from the partner
         // square, with the row size taken from pr.board.
         int dx = (first == partner ? second : first) - partner;
         String dir = dx == 1 ? "left" : (dx == -1 ? "right"
                 : (dx == ((DominoBoard) pr.board).size ? "top" : "bottom"));
         glowName = "the " + dir + " glowing square";
      } else {
         glowName = "";
      }
      int other;
      if (partner >= 0) {
         // other is the half that is not the partner, and it is added to the tags later.
         other = first == partner ? second : first;
      } else {
         other = -1;
      }
      String reach;
      if (partner >= 0) {
         reach = "one way to cover " + glowName;
      } else {
         reach = "one place for the " + P;
      }
      String question;
      qn0 stepText;
      // rule holds one of five names here, so default only ever handles counting.
      switch (rule) {
         case "only-partner":
            question = "Look at " + glowName + ": how many free neighbours has it?";
            stepText = new PartnerStepText(glowName, reasons, P, finalStep, pr);
            break;
         case "only-place":
            question = "Where can the " + P + " go?";
            stepText = new SingleOptionStepText(reasons, P, finalStep, pr);
            break;
         case "only-domino":
            question = "Which dominoes could cover " + glowName + "?";
            stepText = new SingleOptionStepText(glowName, reasons, finalStep, pr);
            break;
         case "region-value": {
            Candidate region = null;
            for (Iterator it5 = reasons.iterator(); it5.hasNext();) {
               Candidate r = (Candidate) it5.next();
               if (r.kind == 4) { region = r; break; }
            }
            String regionName = null;
            if (region != null) {
               String text = pr.regionText(region.cell);
               // Region texts longer than 30 characters are replaced by this region; a
               // 40-character text would be replaced.
               if (text.length() <= 30) regionName = text;
            }
            if (regionName == null) regionName = "this region";
            question = "Look at what " + regionName + " can be made of.";
            ArrayList regionReasons = new ArrayList();
            for (Object r : reasons) {
               if (((Candidate) r).kind == 4) regionReasons.add(r);
            }
            // Only kind-4 reasons are passed on to the region step text.
            stepText = new RegionStepText(regionReasons, reach, finalStep, pr, (byte) 2);
            break;
         }
         default:
            question = "Count the " + BoardDescriber.trayValuesText(reasons) + " left in the tray.";
            stepText = new CountingStepText(BoardDescriber.trayValuesText(reasons), reach, finalStep, (byte) 9);
            break;
      }
      // three levels of detail, most detailed first
      Iterable tries = ss.M(new Integer[]{3, 2, 1});
      ArrayList paragraphs = new ArrayList(ss.s(tries, 10));
      for (Object k : tries) {
         // stepText.i is called with 3, 2 and 1, giving one paragraph per level.
         paragraphs.add(stepText.i(k));
      }
      String theme;
      switch (rule) {
         case "only-partner":
            theme = "a square with one free neighbour";
            break;
         case "only-place":
            theme = "the domino has one place left";
            break;
         case "only-domino":
            theme = "one domino fits this square";
            break;
         case "region-value":
            theme = "a region's values settle it";
            break;
         default:
            theme = "counting the values left in the tray";
            break;
      }
      // The themed one-line summary goes last, as the shortest choice for firstShortString.
      String detail = EnglishText.firstShortString(
              rs.F0(paragraphs, EnglishText.capitalize(theme) + ". " + finalStep));
      // tags: the triggering candidates + the partner square and its other half
      List<Integer> tagList = new ArrayList();
      for (Iterator it6 = reasons.iterator(); it6.hasNext();) {
         Candidate r = (Candidate) it6.next();
         // Cells of kind-3 and kind-4 reasons are kept once each, then shifted by 2000, so reason
         // cell 12 becomes tag 2012.
         if ((r.kind == 3 || r.kind == 4) && !tagList.contains(Integer.valueOf(r.cell)))
            tagList.add(Integer.valueOf(r.cell));
      }
      ArrayList explicit2 = new ArrayList(ss.s(tagList, 10));
      for (Iterator it7 = tagList.iterator(); it7.hasNext();)
         explicit2.add(Integer.valueOf(((Number) it7.next()).intValue() + 2000));
      // The partner and its other half are added unshifted; without a partner, the empty tf0.e
      // adds nothing.
      LinkedHashSet tags = aq2.f0(rs.W0(explicit2),
              (Iterable) (other >= 0 ? td.X0(new Integer[]{Integer.valueOf(partner), Integer.valueOf(other)}) : tf0.e));
      Set squares = td.X0(new Integer[]{
         Integer.valueOf(first),
         Integer.valueOf(second)});
      String fallbackTitle = "Look at the " + P + ".";
      // Questions longer than 70 characters fall back to Look at the, followed by the domino's
      // name.
      String title = question.length() <= 70 ? question : fallbackTitle;
      return new SettingsSnapshot(rule, cage, domain, squares, tags, title, detail);
   }
}
