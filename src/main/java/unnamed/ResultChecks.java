/*
 * Gathers static helpers for a puzzle app built on Compose: 4x4 matrix inversion and identity
 * checks, a reflective trace-tag check, unsigned decimal parsing, paragraph and line lookup,
 * sticky list headers, autofill structure filling, serial descriptor building and hashing, and the
 * home, header, tile and statistics screens. Focus search is recursive. forwardFocusSearch and
 * backwardFocusSearch follow active children, searchChildrenForward and searchChildrenBackward
 * collect and sort the focus targets to try, and searchFocusFallback uses
 * generateAndSearchChildren to try only siblings beyond the focused one. homeScreen calls
 * headerBar, puzzleGrid and provideContent, and headerBar calls iconButton and streakBadge, each
 * passing re-packed bit fields of its dirty value. Static fields cache the chart icon and the
 * reflected trace method with its tag.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Abstract only because of the two state setters near the end; every other member is static, so
 * callers use the helpers without an instance.
 */
public abstract class ResultChecks implements q02 {
   /**
    * Built the first time headerBar needs the chart icon, then reused by every later call; in this
    * class only headerBar writes it.
    */
   public static j80 insertChartIcon;
   public static boolean traceFlag;
   public static Method traceMethod;
   /**
    * Filled by isTagEnabled's reflection path below API 29. traceTagApp is written before
    * isTagEnabledMethod, so a non-null method means the tag value is already loaded.
    */
   public static long traceTagApp;
   public static Method isTagEnabledMethod;

   // GUESS: the node asks its layout node to measure again (invalidateMeasurement).
   public static final void dispose(LayoutModifierNode node) {
      NodeUtils.requireLayoutNode(node).invalidateMeasurements();
   }

   /**
    * Inverts a 4x4 float matrix by cofactor expansion, writes the inverse into result and returns
    * true. It returns false and leaves result untouched when either array holds fewer than 16
    * floats or the determinant is exactly zero. All 16 inputs are read into locals before any
    * write, so matrix and result may be the same array. The inverse of a transpose is the
    * transpose of the inverse, so the formula holds whether the floats are laid out by rows or by
    * columns.
    */
   public static final boolean invertMatrix4x4(float[] matrix, float[] result) {
      if (matrix.length >= 16 && result.length >= 16) {
         float m00 = matrix[0];
         float m01 = matrix[1];
         float m02 = matrix[2];
         float m03 = matrix[3];
         float m10 = matrix[4];
         float m11 = matrix[5];
         float m12 = matrix[6];
         float m13 = matrix[7];
         float m20 = matrix[8];
         float m21 = matrix[9];
         float m22 = matrix[10];
         float m23 = matrix[11];
         float m30 = matrix[12];
         float m31 = matrix[13];
         float m32 = matrix[14];
         float m33 = matrix[15];
         // The twelve 2x2 minors: b00 to b05 come from the first group of eight inputs and b06 to
         // b11 from the second. Each appears in the determinant and in several cofactors, so each
         // is computed only once.
         float b00 = m00 * m11 - m01 * m10;
         float b01 = m00 * m12 - m02 * m10;
         float b02 = m00 * m13 - m03 * m10;
         float b03 = m01 * m12 - m02 * m11;
         float b04 = m01 * m13 - m03 * m11;
         float b05 = m02 * m13 - m03 * m12;
         float b06 = m20 * m31 - m21 * m30;
         float b07 = m20 * m32 - m22 * m30;
         float b08 = m20 * m33 - m23 * m30;
         float b09 = m21 * m32 - m22 * m31;
         float b10 = m21 * m33 - m23 * m31;
         float b11 = m22 * m33 - m23 * m32;
         // Expands as b00*b11 - b01*b10 + b02*b09 + b03*b08 - b04*b07 + b05*b06. For the identity
         // only b00 and b11 are 1, so the determinant is 1 and result[0] is m11*b11 = 1.
         float determinant = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07);
         // Only an exact zero is rejected. A nearly singular matrix still inverts, and its entries
         // grow large through the reciprocal.
         if (determinant != 0.0F) {
            float inverseDeterminant = 1.0F / determinant;
            // Each entry is the cofactor for the transposed position, which gives the adjugate,
            // scaled by 1/det. negM10 and negM30 are each shared by two entries.
            result[0] = (m13 * b09 + (m11 * b11 - m12 * b10)) * inverseDeterminant;
            result[1] = (m02 * b10 + -m01 * b11 - m03 * b09) * inverseDeterminant;
            result[2] = (m33 * b03 + (m31 * b05 - m32 * b04)) * inverseDeterminant;
            result[3] = (m22 * b04 + -m21 * b05 - m23 * b03) * inverseDeterminant;
            float negM10 = -m10;
            result[4] = (m12 * b08 + negM10 * b11 - m13 * b07) * inverseDeterminant;
            result[5] = (m03 * b07 + (b11 * m00 - m02 * b08)) * inverseDeterminant;
            float negM30 = -m30;
            result[6] = (m32 * b02 + negM30 * b05 - m33 * b01) * inverseDeterminant;
            result[7] = (m23 * b01 + (b05 * m20 - m22 * b02)) * inverseDeterminant;
            result[8] = (m13 * b06 + (m10 * b10 - m11 * b08)) * inverseDeterminant;
            result[9] = (b08 * m01 + -m00 * b10 - m03 * b06) * inverseDeterminant;
            result[10] = (m33 * b00 + (m30 * b04 - m31 * b02)) * inverseDeterminant;
            result[11] = (b02 * m21 + -m20 * b04 - m23 * b00) * inverseDeterminant;
            result[12] = (m11 * b07 + negM10 * b09 - m12 * b06) * inverseDeterminant;
            result[13] = (m02 * b06 + (m00 * b09 - m01 * b07)) * inverseDeterminant;
            result[14] = (m31 * b01 + negM30 * b03 - m32 * b00) * inverseDeterminant;
            result[15] = (m22 * b00 + (m20 * b03 - m21 * b01)) * inverseDeterminant;
         }
         return !(determinant == 0.0F);
      }
      return false;
   }

   /**
    * '0' to '9' are the contiguous code points just below ':', so the half-open test accepts
    * exactly the ten ASCII digits and rejects other Unicode digits.
    */
   public static final boolean isAsciiDigit(char c) {
      return '0' <= c && c < ':';
   }

   /**
    * From API 29 the answer comes straight from ev1.a(). Below that, Trace.isTagEnabled(long) and
    * the TRACE_TAG_APP value are looked up by reflection once, cached in the static fields and
    * then invoked on each call.
    */
   public static boolean isTagEnabled() {
      if (Build.VERSION.SDK_INT >= 29) {
         return ev1.a();
      }
      try {
         Method method = isTagEnabledMethod;
         // A failed lookup leaves isTagEnabledMethod null, so the next call repeats the whole
         // lookup instead of remembering the failure.
         if (method == null) {
            traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
            Class[] parameterTypes = {long.class};
            method = Trace.class.getMethod("isTagEnabled", parameterTypes);
            isTagEnabledMethod = method;
         }
         return (Boolean) method.invoke(null, traceTagApp);
      } catch (Exception exception) {
         // Only a failure inside isTagEnabled itself escapes. A RuntimeException cause is rethrown
         // as it is and any other cause is wrapped. Reflection failures, such as a missing field
         // or method, are logged at verbose level and read as not enabled.
         if (exception instanceof InvocationTargetException) {
            Throwable cause = exception.getCause();
            if (cause instanceof RuntimeException) {
               throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
         }
         Log.v("Trace", "Unable to call isTagEnabled via reflection", exception);
         return false;
      }
   }

   /**
    * Requires the exact identity under float ==, so 1.0000001 on the diagonal fails, -0.0 counts
    * as zero and any NaN fails. Arrays shorter than 16 are never the identity, and entries beyond
    * index 15 are ignored.
    */
   public static final boolean isIdentityMatrix(float[] matrix) {
      if (matrix.length < 16) {
         return false;
      }
      return matrix[0] == 1.0F && matrix[1] == 0.0F && matrix[2] == 0.0F && matrix[3] == 0.0F && matrix[4] == 0.0F && matrix[5] == 1.0F
            && matrix[6] == 0.0F && matrix[7] == 0.0F && matrix[8] == 0.0F && matrix[9] == 0.0F && matrix[10] == 1.0F && matrix[11] == 0.0F
            && matrix[12] == 0.0F && matrix[13] == 0.0F && matrix[14] == 0.0F && matrix[15] == 1.0F;
   }

   /**
    * Picks the holder by mode ordinal: 0 gives uq1, 1 gives li2, 2 gives oe3. The last two start
    * with r22.r in f as the not-yet-computed marker. Any other ordinal goes to ck.c() and then
    * returns null.
    */
   public static kotlin.Lazy lazy(kotlin.LazyThreadSafetyMode mode, d40 initializer) {
      Object uninitialized = r22.r;
      // Kotlin declares LazyThreadSafetyMode as SYNCHRONIZED, PUBLICATION, NONE, so ordinals 0, 1
      // and 2 follow that order. The uq1 built for ordinal 0 takes only the initializer.
      int ordinal = mode.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal == 2) {
               oe3 unsafeLazy = new oe3();
               unsafeLazy.e = initializer;
               unsafeLazy.f = uninitialized;
               return unsafeLazy;
            }
            ck.c();
            return null;
         }
         li2 publicationLazy = new li2();
         publicationLazy.e = initializer;
         publicationLazy.f = uninitialized;
         return publicationLazy;
      }
      return new uq1(initializer);
   }

   /**
    * getClass() throws NullPointerException for a null initializer before any holder exists.
    * Otherwise this builds the same uq1 that lazy gives for ordinal 0.
    */
   public static uq1 createWrapper(d40 initializer) {
      initializer.getClass();
      return new uq1(initializer);
   }

   /**
    * Reduces the values source.a gives for each line to a single extreme. It returns fallback when
    * lines is empty or the value kept at the end is NaN. Example with values 3, 7, 5: with maximum
    * true it keeps 3, then 7, and 5 > 7 fails, giving 7. With maximum false it keeps 3, because 7
    * > 3 and 5 > 3 are both true and so differ from false.
    */
   public static final float selectExtreme(e52 source, boolean maximum, Ruler[] lines, float fallback) {
      float extreme = Float.NaN;
      for (Ruler line : lines) {
         float value = source.a(line);
         // The NaN start makes the first value always kept. After that, maximum == (value >
         // extreme) replaces on a strictly greater value when maximum is true, and on any value
         // that is not greater, including NaN, when it is false.
         if (Float.isNaN(extreme) || maximum == value > extreme) {
            extreme = value;
         }
      }
      if (Float.isNaN(extreme)) {
         return fallback;
      }
      return extreme;
   }

   /**
    * Negates the parts of period and hands them to wp0 together with date. f() is split by 12 into
    * a quotient and a remainder, so 27 gives 2 and 3. These two and field b form the three parts.
    */
   public static final sp0 minusPeriod(sp0 date, ar period) {
      int days = period.b;
      // In int arithmetic, negating Integer.MIN_VALUE gives Integer.MIN_VALUE back. So when b or
      // the month remainder holds that value, the parts are not negated as ints. The path below
      // widens each part to long first and applies years, months and days as three separate wp0.a
      // steps, in that order.
      if (days != Integer.MIN_VALUE && (int) (period.f() % 12L) != Integer.MIN_VALUE) {
         return wp0.b(date, new ar(-(int) (period.f() / 12L), -(int) (period.f() % 12L), -days));
      }
      int years = (int) (period.f() / 12L);
      // These getClass() calls throw NullPointerException if a unit is null and have no other
      // effect.
      Durations.Companion.getClass();
      MonthBasedUnit yearUnit = Durations.YEAR;
      yearUnit.getClass();
      sp0 afterYears = wp0.a(date, -(long) years, yearUnit);
      int months = (int) (period.f() % 12L);
      MonthBasedUnit monthUnit = Durations.MONTH;
      monthUnit.getClass();
      sp0 afterMonths = wp0.a(afterYears, -(long) months, monthUnit);
      DayBasedUnit dayUnit = Durations.DAY;
      dayUnit.getClass();
      return wp0.a(afterMonths, -(long) days, dayUnit);
   }

   /**
    * Collects FocusTarget nodes below node, sorts them with o20.b and tries them from last to first with
    * backwardFocusSearch. Only candidates passing ns.z are tried, and the first success returns
    * true.
    */
   public static final boolean searchChildrenBackward(FocusTarget node, tv onFound) {
      // Collected targets fill [0, count). When the array is full it grows to max(count + 1, twice
      // its length), so the 17th target copies 16 entries into a 32-slot array.
      Object[] children = new FocusTarget[16];
      if (!node.head.isAttached) {
         ra0.b("visitChildren called on an unattached node");
      }
      // The walk is depth-first. The stack starts with head's child in the chain, or with what
      // NodeUtils.pushChildren adds for head when head has no child.
      NodeStack stack = new NodeStack(new Node[16]);
      Node head = node.head;
      Node child = head.child;
      if (child == null) {
         NodeUtils.pushChildren(stack, head);
      } else {
         stack.push(child);
      }
      int count = 0;
      while (true) {
         int size = stack.size;
         if (size == 0) {
            break;
         }
         size--;
         Node current = (Node) stack.removeAt(size);
         // When the aggregate set lacks kind bit 0x400, the chain below current is not scanned and
         // NodeUtils.pushChildren supplies the next nodes instead.
         if ((current.aggregateChildKindSet & 0x400) == 0) {
            NodeUtils.pushChildren(stack, current);
            continue;
         }
         // Scans down the chain to the first node carrying kind bit 0x400, handles it, then
         // breaks. Nodes further down the same chain are not collected from this stack entry.
         for (; current != null; current = current.child) {
            if ((current.kindSet & 0x400) != 0) {
               NodeStack pending = null;
               // Resolves that node. A FocusTarget is recorded and not descended into. A
               // ChildrenNode with exactly one delegate carrying bit 0x400 is replaced in place by
               // that delegate. With two or more, all such delegates go onto the pending stack and
               // are resolved in turn. Anything else ends this item, and the next pending node, if
               // any, is taken.
               while (current != null) {
                  if (current instanceof FocusTarget) {
                     FocusTarget focusNode = (FocusTarget) current;
                     int newCount = count + 1;
                     if (children.length < newCount) {
                        int length = children.length;
                        Object[] grown = new Object[Math.max(newCount, length * 2)];
                        System.arraycopy(children, 0, grown, 0, length);
                        children = grown;
                     }
                     children[count] = focusNode;
                     count = newCount;
                  } else if ((current.kindSet & 0x400) != 0 && current instanceof ChildrenNode) {
                     Node delegate = ((ChildrenNode) current).children;
                     int matches = 0;
                     for (; delegate != null; delegate = delegate.child) {
                        if ((delegate.kindSet & 0x400) != 0) {
                           if (++matches == 1) {
                              current = delegate;
                           } else {
                              if (pending == null) {
                                 pending = new NodeStack(new Node[16]);
                              }
                              if (current != null) {
                                 pending.push(current);
                                 current = null;
                              }
                              pending.push(delegate);
                           }
                        }
                     }
                     if (matches == 1) {
                        continue;
                     }
                  }
                  current = NodeUtils.popOrNull(pending);
               }
               break;
            }
         }
      }
      // Only the filled prefix [0, count) is sorted, so the unused null slots never reach o20.b.
      Arrays.sort(children, 0, count, o20.b);
      int index = count - 1;
      if (index < children.length) {
         // Tries candidates from the end of the sorted order toward the start. Each must pass
         // ns.z, and backwardFocusSearch recurses into it, so the first success anywhere below
         // stops the loop with true.
         for (; index >= 0; index--) {
            FocusTarget candidate = (FocusTarget) children[index];
            if (ns.z(candidate) && backwardFocusSearch(candidate, onFound)) {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * Mirror of searchChildrenBackward. Targets are gathered by the same chain walk and sorted by
    * o20.b, then offered from front to back.
    */
   public static final boolean searchChildrenForward(FocusTarget node, tv onFound) {
      Object[] children = new FocusTarget[16];
      if (!node.head.isAttached) {
         ra0.b("visitChildren called on an unattached node");
      }
      NodeStack stack = new NodeStack(new Node[16]);
      Node head = node.head;
      Node child = head.child;
      if (child == null) {
         NodeUtils.pushChildren(stack, head);
      } else {
         stack.push(child);
      }
      int count = 0;
      while (true) {
         int size = stack.size;
         if (size == 0) {
            break;
         }
         size--;
         Node current = (Node) stack.removeAt(size);
         if ((current.aggregateChildKindSet & 0x400) == 0) {
            NodeUtils.pushChildren(stack, current);
            continue;
         }
         for (; current != null; current = current.child) {
            if ((current.kindSet & 0x400) != 0) {
               NodeStack pending = null;
               while (current != null) {
                  if (current instanceof FocusTarget) {
                     FocusTarget focusNode = (FocusTarget) current;
                     int newCount = count + 1;
                     if (children.length < newCount) {
                        int length = children.length;
                        Object[] grown = new Object[Math.max(newCount, length * 2)];
                        System.arraycopy(children, 0, grown, 0, length);
                        children = grown;
                     }
                     children[count] = focusNode;
                     count = newCount;
                  } else if ((current.kindSet & 0x400) != 0 && current instanceof ChildrenNode) {
                     Node delegate = ((ChildrenNode) current).children;
                     int matches = 0;
                     for (; delegate != null; delegate = delegate.child) {
                        if ((delegate.kindSet & 0x400) != 0) {
                           if (++matches == 1) {
                              current = delegate;
                           } else {
                              if (pending == null) {
                                 pending = new NodeStack(new Node[16]);
                              }
                              if (current != null) {
                                 pending.push(current);
                                 current = null;
                              }
                              pending.push(delegate);
                           }
                        }
                     }
                     if (matches == 1) {
                        continue;
                     }
                  }
                  current = NodeUtils.popOrNull(pending);
               }
               break;
            }
         }
      }
      Arrays.sort(children, 0, count, o20.b);
      // The first candidate that passes ns.z and whose forward search succeeds ends the search
      // with true. With no collected targets the loop does not run and false is returned.
      for (int index = 0; index < count; index++) {
         FocusTarget candidate = (FocusTarget) children[index];
         if (ns.z(candidate) && forwardFocusSearch(candidate, onFound)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Fills structure for one semantics node in two passes over its properties. The first pass
    * reads the node's own configuration for autofill data, role, toggle, selection, password and
    * text-edit markers, and sets description, focus and the click, long-click and focusable flags
    * as it goes. The second pass reads a configuration that may include merged children, for the
    * disabled flag and the text. The values gathered then decide ids, autofill type and hints,
    * bounds, checkable state, sensitivity, visibility and class name, in that order.
    */
   public static final void populateViewStructure(ViewStructure structure, ComposeTypes layoutNode, AutofillId autofillId, String packageName, RectTracker rectManager) {
      // Starts at 1, which is View.AUTOFILL_TYPE_TEXT. It changes later only when the node has
      // neither autofill data nor a setText action.
      Number autofillType = 1;
      SemanticsKey contentDescriptionKey = SemanticsProperties.contentDescription;
      SemanticsKey actionsKey = SemanticsActions.getTextLayoutResult;
      SemanticsConfig config = layoutNode.collapsedSemantics();
      ContentDataType contentDataType;
      int editable;
      ContentType contentType;
      Boolean selected;
      int isPassword;
      Number maxTextLength;
      TriState toggleState;
      NodeRole role;
      x8 editableText;
      if (config != null) {
         dw0 map = scatterMapOf(config);
         Object[] keys = map.b;
         Object[] values = map.c;
         long[] metadata = map.a;
         // The map keeps one control byte per slot, eight bytes to each long in metadata.
         // lastGroup is metadata.length - 2, so the final long is never read as a group. A length
         // below 2 means there are no groups, and every gathered value keeps its default.
         int lastGroup = metadata.length - 2;
         if (lastGroup >= 0) {
            int group = 0;
            contentDataType = null;
            editable = 0;
            toggleState = null;
            contentType = null;
            selected = null;
            role = null;
            isPassword = 0;
            maxTextLength = null;
            editableText = null;
            while (true) {
               long word = metadata[group];
               // -9187201950435737472L is 0x8080808080808080 as a signed long. The masked value
               // has a byte's top bit set only when that control byte has its top bit set and its
               // lowest bit clear. A group whose eight bytes all look like that is skipped whole.
               if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                  // ~(group - lastGroup) >>> 31 is 1 only when group equals lastGroup. So every
                  // group scans 8 slots except the last, which scans 7. Example: metadata of
                  // length 3 gives lastGroup 1, so group 0 covers slots 0 to 7 and group 1 covers
                  // slots 8 to 14. Finishing a 7-slot group ends the walk.
                  int slots = 8 - (~(group - lastGroup) >>> 31);
                  for (int slot = 0; slot < slots; slot++) {
                     // Only a control byte below 128 leads to reading the key and value at index
                     // group * 8 + slot. word moves right by 8 after every slot, so the next
                     // control byte comes to the bottom.
                     if ((word & 0xffL) < 128L) {
                        int index = (group << 3) + slot;
                        Object key = keys[index];
                        Object value = values[index];
                        Object property = key;
                        // Each key is tested against the known properties in turn with rc0.i. The
                        // first match wins, and keys that match none are ignored. Most values are
                        // only captured here and applied after both passes.
                        if (rc0.i(property, SemanticsKeys.AUTOFILL)) {
                           value.getClass();
                           contentDataType = (ContentDataType) value;
                        } else if (rc0.i(property, SemanticsProperties.contentDescription)) {
                           value.getClass();
                           String description = (String) mj.h0((List) value);
                           if (description != null) {
                              structure.setContentDescription(description);
                           }
                        } else if (rc0.i(property, SemanticsProperties.contentType)) {
                           value.getClass();
                           contentType = (ContentType) value;
                        } else if (rc0.i(property, SemanticsKeys.TEXT_CHANGE_KEY)) {
                           value.getClass();
                           editableText = (x8) value;
                        } else if (rc0.i(property, SemanticsProperties.focused)) {
                           value.getClass();
                           structure.setFocused((Boolean) value);
                        } else if (rc0.i(property, SemanticsProperties.maxTextLength)) {
                           value.getClass();
                           maxTextLength = (Integer) value;
                        } else if (rc0.i(property, SemanticsProperties.password)) {
                           // Only this key's presence matters, as for setText below; their values
                           // are not read.
                           isPassword = 1;
                        } else if (rc0.i(property, SemanticsKeys.role)) {
                           value.getClass();
                           role = (NodeRole) value;
                        } else if (rc0.i(property, SemanticKeys.SELECTED)) {
                           value.getClass();
                           selected = (Boolean) value;
                        } else if (rc0.i(property, SemanticsKeys.toggleState)) {
                           value.getClass();
                           toggleState = (TriState) value;
                        } else if (rc0.i(property, SemanticsActions.onClick)) {
                           structure.setClickable(true);
                        } else if (rc0.i(property, SemanticsActions.onLongClick)) {
                           structure.setLongClickable(true);
                        } else if (rc0.i(property, SemanticsActions.requestFocus)) {
                           structure.setFocusable(true);
                        } else if (rc0.i(property, SemanticsActions.setText)) {
                           editable = 1;
                        }
                     }
                     word >>= 8;
                  }
                  if (slots != 8) {
                     break;
                  }
               }
               if (group == lastGroup) {
                  break;
               }
               group++;
            }
         } else {
            contentDataType = null;
            editable = 0;
            toggleState = null;
            contentType = null;
            selected = null;
            role = null;
            isPassword = 0;
            maxTextLength = null;
            editableText = null;
         }
      } else {
         toggleState = null;
         role = null;
         editableText = null;
         contentDataType = null;
         editable = 0;
         contentType = null;
         selected = null;
         isPassword = 0;
         maxTextLength = null;
      }
      SemanticsConfig mergedConfig = layoutNode.collapsedSemantics();
      // Children are merged only when the node's configuration has f set and g clear. A descendant
      // whose own configuration has f set is skipped together with its subtree. One with g set is
      // merged but not descended into. The queue acts as a stack, since remove(size - 1) takes the
      // last entry.
      if (mergedConfig != null && mergedConfig.merging && !mergedConfig.clearing) {
         mergedConfig = mergedConfig.copy();
         ArrayList queue = new ArrayList(layoutNode.getChildren().size());
         queue.addAll(layoutNode.getChildren());
         while (!queue.isEmpty()) {
            ComposeTypes childNode = (ComposeTypes) queue.remove(queue.size() - 1);
            SemanticsConfig childConfig = childNode.collapsedSemantics();
            if (childConfig != null && !childConfig.merging) {
               mergedConfig.mergeChild(childConfig);
               if (!childConfig.clearing) {
                  queue.addAll(childNode.getChildren());
               }
            }
         }
      }
      List textList;
      // The labelled block leaves textList holding the last text value found. It is null when
      // there is no configuration, no group, or no text property. A disabled marker switches
      // enabled off at once.
      collect: {
         if (mergedConfig != null) {
            dw0 map = scatterMapOf(mergedConfig);
            Object[] keys = map.b;
            Object[] values = map.c;
            long[] metadata = map.a;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
               int group = 0;
               textList = null;
               while (true) {
                  long word = metadata[group];
                  if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                     int slots = 8 - (~(group - lastGroup) >>> 31);
                     for (int slot = 0; slot < slots; slot++) {
                        if ((word & 0xffL) < 128L) {
                           int index = (group << 3) + slot;
                           Object key = keys[index];
                           Object value = values[index];
                           Object property = key;
                           if (rc0.i(property, SemanticsKeys.DISABLED)) {
                              structure.setEnabled(false);
                           } else if (rc0.i(property, SemanticsProperties.text)) {
                              value.getClass();
                              textList = (List) value;
                           }
                        }
                        word >>= 8;
                     }
                     if (slots != 8) {
                        break;
                     }
                  }
                  if (group == lastGroup) {
                     break;
                  }
                  group++;
               }
               break collect;
            }
         }
         textList = null;
      }
      // A node without a parent is reported with virtual id -1 instead of its semantics id, as is
      // a node whose semantics id is null.
      Integer semanticsId = layoutNode.semanticsId;
      if (layoutNode.getParent() == null) {
         semanticsId = null;
      }
      int virtualId;
      if (semanticsId != null) {
         virtualId = semanticsId;
      } else {
         virtualId = -1;
      }
      structure.setAutofillId(autofillId, virtualId);
      structure.setId(virtualId, packageName, null, null);
      // Only a node with autofill data or a setText action keeps type 1. Otherwise a toggle state
      // gives 2, which is View.AUTOFILL_TYPE_TOGGLE, and anything else leaves the type unset.
      if (contentDataType == null && editable == 0) {
         if (toggleState != null) {
            autofillType = 2;
         } else {
            autofillType = null;
         }
      }
      if (autofillType != null) {
         structure.setAutofillType(autofillType.intValue());
      }
      if (contentType != null) {
         String[] hints = contentType.hints;
         if (hints != null) {
            structure.setAutofillHints(hints);
         }
      }
      // The node's bounds in the root (GUESS: read off the layout node, which knows its root position).
      long position = layoutNode.positionInRoot();
      // position packs x in the high 32 bits and y in the low 32, and the int casts split them
      // apart. Scroll is passed as 0, 0, and the size comes from the layout node.
      structure.setDimens((int) (position >> 32), (int) position, 0, 0, layoutNode.getWidth(), layoutNode.getHeight());
      if (selected != null) {
         structure.setSelected(selected);
      }
      int invisible = 4;
      // A toggle state makes the node checkable, and it is checked only when the state is
      // TriState.On. Without a toggle state, a selected value does the same unless the role value
      // is 4. The toggle state takes precedence over selected.
      if (toggleState != null) {
         structure.setCheckable(true);
         structure.setChecked(toggleState == TriState.On);
      } else if (selected != null && (role == null || role.value != 4)) {
         structure.setCheckable(true);
         structure.setChecked(selected);
      }
      ContentType.Password.getClass();
      // Only the first hint of ContentType.Password is compared. An empty array skips everything below and ends in
      // ck.m("Array is empty.").
      String[] passwordHints = ContentType.Password.hints;
      passwordHints.getClass();
      if (passwordHints.length != 0) {
         String passwordHint = passwordHints[0];
         String[] hints;
         int hasPasswordHint;
         // A non-negative da.a0 result for the node's hints and the password hint counts as a
         // match. A node with no content type or no hints never matches.
         if (contentType != null && (hints = contentType.hints) != null && da.a0(hints, passwordHint) >= 0) {
            hasPasswordHint = 1;
         } else {
            hasPasswordHint = 0;
         }
         int sensitive;
         // The node is sensitive when it carries the password property, has the password hint, or
         // both.
         if (isPassword == 0 && hasPasswordHint == 0) {
            sensitive = 0;
         } else {
            sensitive = 1;
         }
         if (sensitive != 0) {
            structure.setDataIsSensitive(true);
         }
         // 0 is View.VISIBLE and 4 is View.INVISIBLE; a node that is not placed is hidden (GUESS).
         structure.setVisibility(layoutNode.isPlaced() ? 0 : invisible);
         // The text is built by passing each entry's e field, followed by a newline, through xj.p.
         // The node is then presented as a TextView.
         if (textList != null) {
            int size = textList.size();
            String text = "";
            for (int index = 0; index < size; index++) {
               x8 line = (x8) textList.get(index);
               text = xj.p(new StringBuilder(text), line.e, '\n');
            }
            structure.setText(text);
            structure.setClassName("android.widget.TextView");
         }
         // A leaf with a role may replace that class name with the one roleClassName gives for the
         // role. A setText action below overrides both with EditText.
         if (layoutNode.getChildren().isEmpty() && role != null) {
            String className = roleClassName(role.value);
            if (className != null) {
               structure.setClassName(className);
            }
         }
         if (editable != 0) {
            structure.setClassName("android.widget.EditText");
            // ViewStructure.setMaxTextLength exists only from API 28, hence the version check.
            if (Build.VERSION.SDK_INT >= 28 && maxTextLength != null) {
               structure.setMaxTextLength(maxTextLength.intValue());
            }
            if (editableText != null) {
               structure.setAutofillValue(AutofillValue.forText(editableText.e));
            }
            if (sensitive != 0) {
               // 129 is InputType.TYPE_CLASS_TEXT (1) combined with TYPE_TEXT_VARIATION_PASSWORD
               // (128), so a sensitive editable node presents as a password field.
               structure.setInputType(129);
            }
         }
         return;
      }
      ck.m("Array is empty.");
   }

   /**
    * Shortens a zero-padded number at the start of text. It acts only when text has at least
    * offset + 12 characters, its first character passes the ro1.r0 test against "+-", and the
    * index ro1.r0 gives for '-' from position 1 is 12 or more. Otherwise text comes back
    * unchanged.
    */
   public static final String trimYearPadding(String text, int offset) {
      if (text.length() >= offset + 12 && (ro1.r0("+-", text.charAt(0), 0, 2) >= 0 ? 1 : 0) != 0) {
         int dashIndex = ro1.r0(text, '-', 1, 4);
         if (dashIndex >= 12) {
            // Counts the '0' characters directly after the first character. If at least 12
            // positions remain between those zeros and the dash, text is returned as it is.
            int zeros = 0;
            while (true) {
               int next = zeros + 1;
               if (text.charAt(next) != '0') {
                  break;
               }
               zeros = next;
            }
            if (dashIndex - zeros >= 12) {
               return text;
            }
            // Keeps the first character and the 10 characters before the dash, dropping the zeros
            // in between. Example: a sign, zeros at 1 to 4 and the dash at 14 give 14 - 4 = 10,
            // which is below 12. So start is 4, and the result is text[0] followed by text from
            // index 4 on, which removes indices 1 to 3.
            int start = dashIndex - 10;
            if (start >= 1) {
               CharSequence sequence;
               if (start == 1) {
                  sequence = text.subSequence(0, text.length());
               } else {
                  dashIndex -= 11;
                  StringBuilder builder = new StringBuilder(text.length() - dashIndex);
                  builder.append(text, 0, 1);
                  builder.append(text, start, text.length());
                  sequence = builder;
               }
               return sequence.toString();
            }
            ck.f(xj.h(start, "End index (", ") is less than start index (1)."));
            text = null;
            return text;
         }
      }
      return text;
   }

   /**
    * Valid only when node is an ActiveParent. Collects and sorts node's child FocusTarget nodes as
    * searchChildrenForward does, then tries only those beyond focused in the search direction.
    * Direction 1 walks forward and 2 walks backward; any other value is reported and returns
    * false. Example: with children A, B, C and focused B, forward tries only C and backward only
    * A.
    */
   public static final boolean generateAndSearchChildren(FocusTarget node, FocusTarget focused, int direction, tv onFound) {
      if (node.getFocusState() == FocusStatus.ActiveParent) {
         Object[] children = new FocusTarget[16];
         if (!node.head.isAttached) {
            ra0.b("visitChildren called on an unattached node");
         }
         NodeStack stack = new NodeStack(new Node[16]);
         Node head = node.head;
         Node child = head.child;
         if (child == null) {
            NodeUtils.pushChildren(stack, head);
         } else {
            stack.push(child);
         }
         int count = 0;
         Node focusParent;
         while (true) {
            int size = stack.size;
            focusParent = null;
            if (size == 0) {
               break;
            }
            size--;
            Node current = (Node) stack.removeAt(size);
            if ((current.aggregateChildKindSet & 0x400) == 0) {
               NodeUtils.pushChildren(stack, current);
               continue;
            }
            for (; current != null; current = current.child) {
               if ((current.kindSet & 0x400) != 0) {
                  NodeStack pending = null;
                  while (current != null) {
                     if (current instanceof FocusTarget) {
                        FocusTarget focusNode = (FocusTarget) current;
                        int newCount = count + 1;
                        if (children.length < newCount) {
                           int length = children.length;
                           Object[] grown = new Object[Math.max(newCount, length * 2)];
                           System.arraycopy(children, 0, grown, 0, length);
                           children = grown;
                        }
                        children[count] = focusNode;
                        count = newCount;
                     } else if ((current.kindSet & 0x400) != 0 && current instanceof ChildrenNode) {
                        Node delegate = ((ChildrenNode) current).children;
                        int matches = 0;
                        for (; delegate != null; delegate = delegate.child) {
                           if ((delegate.kindSet & 0x400) != 0) {
                              if (++matches == 1) {
                                 current = delegate;
                              } else {
                                 if (pending == null) {
                                    pending = new NodeStack(new Node[16]);
                                 }
                                 if (current != null) {
                                    pending.push(current);
                                    current = null;
                                 }
                                 pending.push(delegate);
                              }
                           }
                        }
                        if (matches == 1) {
                           continue;
                        }
                     }
                     current = NodeUtils.popOrNull(pending);
                  }
                  break;
               }
            }
         }
         Arrays.sort(children, 0, count, o20.b);
         // Collection and sorting match searchChildrenForward. The loops below run between the
         // bounds d and e of oa0.Q(0, count).
         if (direction != 1) {
            if (direction != 2) {
               ck.n("This function should only be used for 1-D focus search");
               return false;
            }
            vb0 range = oa0.Q(0, count);
            int first = range.d;
            int last = range.e;
            if (first <= last) {
               // Walks from e down to d. passedFocused switches on at the entry that rc0.i matches
               // with focused, so only entries earlier than focused in sorted order reach
               // backwardFocusSearch. If no entry matches, nothing is tried.
               int passedFocused = 0;
               while (true) {
                  if (passedFocused != 0) {
                     FocusTarget candidate = (FocusTarget) children[last];
                     if (ns.z(candidate) && backwardFocusSearch(candidate, onFound)) {
                        return true;
                     }
                  }
                  if (rc0.i(children[last], focused)) {
                     passedFocused = 1;
                  }
                  if (last == first) {
                     break;
                  }
                  last--;
               }
            }
         } else {
            vb0 range = oa0.Q(0, count);
            int first = range.d;
            int last = range.e;
            if (first <= last) {
               // Walks from d up to e. Only entries after the one rc0.i matches with focused reach
               // forwardFocusSearch, and nothing is tried if none matches. The focused child
               // itself is never offered.
               int passedFocused = 0;
               while (true) {
                  if (passedFocused != 0) {
                     FocusTarget candidate = (FocusTarget) children[first];
                     if (ns.z(candidate) && forwardFocusSearch(candidate, onFound)) {
                        return true;
                     }
                  }
                  if (rc0.i(children[first], focused)) {
                     passedFocused = 1;
                  }
                  if (first == last) {
                     break;
                  }
                  first++;
               }
            }
         }
         // When no sibling accepts a backward search, node itself is offered if it can take focus. This
         // happens only if some FocusTarget exists among node's ancestors. That ancestor is only tested
         // for existence; onFound receives node.
         if (direction != 1 && node.canFocus()) {
            if (!node.head.isAttached) {
               ra0.b("visitAncestors called on an unattached node");
            }
            // The ancestor walk starts at node's parent in its own chain. At the end of a chain it
            // moves to the parent layout node's tail. Layout nodes whose nodes lack kind 0x400 are
            // passed over.
            Node ancestor = node.head.parent;
            ComposeTypes layoutNode = NodeUtils.requireLayoutNode(node);
            search: while (layoutNode != null) {
               if (layoutNode.nodes.hasKind(0x400)) {
                  for (; ancestor != null; ancestor = ancestor.parent) {
                     if ((ancestor.kindSet & 0x400) != 0) {
                        Node current = ancestor;
                        NodeStack pending = null;
                        while (current != null) {
                           if (current instanceof FocusTarget) {
                              focusParent = current;
                              break search;
                           }
                           if ((current.kindSet & 0x400) != 0 && current instanceof ChildrenNode) {
                              Node delegate = ((ChildrenNode) current).children;
                              int matches = 0;
                              for (; delegate != null; delegate = delegate.child) {
                                 if ((delegate.kindSet & 0x400) != 0) {
                                    if (++matches == 1) {
                                       current = delegate;
                                    } else {
                                       if (pending == null) {
                                          pending = new NodeStack(new Node[16]);
                                       }
                                       if (current != null) {
                                          pending.push(current);
                                          current = null;
                                       }
                                       pending.push(delegate);
                                    }
                                 }
                              }
                              if (matches == 1) {
                                 continue;
                              }
                           }
                           current = NodeUtils.popOrNull(pending);
                        }
                     }
                  }
               }
               layoutNode = layoutNode.getParent();
               if (layoutNode != null) {
                  ModifierChain nodes = layoutNode.nodes;
                  if (nodes != null) {
                     ancestor = nodes.tail;
                     continue;
                  }
               }
               ancestor = null;
            }
            if (focusParent == null) {
               return false;
            }
            return (Boolean) onFound.h(node);
         }
         return false;
      }
      ck.n("This function should only be used within a parent that has focus.");
      return false;
   }

   /**
    * A jc1 result rethrows the exception stored in d; any other value returns normally. The coroutines hand on a
    * failed resume as Kotlin's own Result failure (jc1's name in the compiled code), which rethrows the same way.
    */
   public static final void throwOnFailure(Object result) {
      // jc1's d is thrown inside the try, so the catch immediately sends it on unchanged through
      // sneakyThrow. A checked exception therefore leaves this method without being declared.
      try {
         if (result instanceof jc1) {
            throw ((jc1) result).d;
         }
         kotlin.ResultKt.throwOnFailure(result);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static final String descriptorToString(SchemaDescriptor descriptor) {
      // Produces the serial name + "(" + the elements (name: serial name) joined by ", " + ")".
      return mj.m0(oa0.Q(0, descriptor.getElementCount()), ", ", descriptor.getSerialName() + "(", ")", (kotlin.jvm.functions.Function1<Integer, String>) i -> descriptor.getElementName(i) + ": " + descriptor.getElementDescriptor(i).getSerialName(), 24);
   }

   /**
    * Parses text as an unsigned 32-bit decimal wrapped in mx1. It returns null for empty text, a
    * lone '+', a leading '-' or any other first character below '0', any later non-digit, or a
    * value above 4294967295.
    */
   public static final mx1 parseUIntOrNull(String text) {
      kotlin.text.CharsKt.checkRadix(10);
      int length = text.length();
      if (length != 0) {
         int result = 0;
         char first = text.charAt(0);
         int index;
         if (first < '0') {
            index = 1;
            if (length == 1 || first != '+') {
               return null;
            }
         } else {
            index = 0;
         }
         // Overflow is tested in two steps. result is first compared with this starting limit. The
         // first time it is exceeded, the limit becomes 4294967295 / 10 = 429496729 and the
         // comparison is repeated; a second excess returns null.
         int limit = 119304647;
         for (; index < length; index++) {
            int digit = Character.digit((int) text.charAt(index), 10);
            if (digit < 0) {
               return null;
            }
            if (Integer.compareUnsigned(result, limit) > 0) {
               if (limit != 119304647) {
                  return null;
               }
               limit = Integer.divideUnsigned(-1, 10);
               if (Integer.compareUnsigned(result, limit) > 0) {
                  return null;
               }
            }
            // Multiplying can wrap only when result exceeds 429496729, which the limit check has
            // ruled out, but adding the digit can still wrap. That case shows up as a sum below
            // shifted. Example "4294967296": before the last digit result is 429496729 and shifted
            // is 4294967290. Adding 6 wraps to 0, which is below shifted, so null is returned.
            int shifted = result * 10;
            result = digit + shifted;
            if (Integer.compareUnsigned(result, shifted) < 0) {
               return null;
            }
         }
         return new mx1(result);
      }
      return null;
   }

   /**
    * Uses the parseUIntOrNull scheme over 64 bits, with unsigned Long comparisons and a second
    * limit of 18446744073709551615 / 10. text.getClass() throws on null first.
    */
   public static final rx1 parseULongOrNull(String text) {
      text.getClass();
      kotlin.text.CharsKt.checkRadix(10);
      int length = text.length();
      if (length != 0) {
         int index = 0;
         char first = text.charAt(0);
         if (first < '0') {
            index = 1;
            if (length == 1 || first != '+') {
               return null;
            }
         }
         long result = 0L;
         long limit = 512409557603043100L;
         for (; index < length; index++) {
            int digit = Character.digit((int) text.charAt(index), 10);
            if (digit < 0) {
               return null;
            }
            if (Long.compareUnsigned(result, limit) > 0) {
               if (limit != 512409557603043100L) {
                  return null;
               }
               limit = Long.divideUnsigned(-1L, 10L);
               if (Long.compareUnsigned(result, limit) > 0) {
                  return null;
               }
            }
            long shifted = result * 10L;
            result = (digit & 0xffffffffL) + shifted;
            if (Long.compareUnsigned(result, shifted) < 0) {
               return null;
            }
         }
         return new rx1(result);
      }
      return null;
   }

   /** interleaveBits under the name StreakLambda's restart calls use (updateChangedFlags). */
   public static final int keyOf(int bits) {
      return interleaveBits(bits);
   }

   /** interleaveBits under the name ParamsInvoker's restart calls use. */
   public static final int updateChangedFlags(int bits) {
      return interleaveBits(bits);
   }

   /**
    * Works on each three-bit group: bits 0 to 2, 3 to 5, and so on. The lowest bit is copied. Of
    * the upper two, the middle bit becomes middle OR high and the high bit becomes middle AND
    * high. So an upper pair of 10 turns into 01 and the other pairs stay: 4 (100) gives 2 (010),
    * while 6 (110) stays 6. Bits 30 and 31 are copied unchanged.
    */
   public static final int interleaveBits(int bits) {
      int middleBits = 0x12492492 & bits;
      int highBits = 0x24924924 & bits;
      return bits & 0xc9249249 | (highBits >> 1 | middleBits) | middleBits << 1 & highBits;
   }

   /**
    * Gives each argument a two-bit field in dirty: content adds 4 or 2, and onDismiss adds 32 or
    * 16, from the composer.i results. (dirty & 0x13) != 18 is false only when bit 0 is clear and
    * both fields hold their lower value, 2 + 16 = 18. That result is composer.S's second argument.
    */
   public static final void provideContent(o40 content, d40 onDismiss, lm composer, int changed) {
      composer.b0(-1283768276);
      int dirty = (composer.i(content) ? 4 : 2) | changed | (composer.i(onDismiss) ? 32 : 16);
      if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
         wj colors = (wj) composer.k(yj.a);
         // dirty >> 3 & 0xe moves onDismiss's field from bits 4 to 6 down to bits 1 to 3 for
         // h42.d, and 0x1b0 adds fixed bits above it.
         h42.d(onDismiss, new nu(3), ListUtils2.createHolder(-2139758475, new ArchiveDayPicker(colors, onDismiss, content), composer), composer, dirty >> 3 & 0xe | 0x1b0);
      } else {
         composer.V();
      }
      sa1 scope = composer.u();
      if (scope != null) {
         scope.d = new wd(content, onDismiss, changed, (byte) 3);
      }
   }

   /**
    * Lays out the header row: AppLogo, the title, the archive and statistics buttons, a toggle box
    * and a settings button. A second row follows with the formatted date and the streak badge.
    * Each argument has a two-bit field in dirty. The last three callbacks are tested only when
    * changed leaves their field empty, so a caller that fills those fields, as homeScreen does,
    * spares the tests.
    */
   public static final void headerBar(sp0 date, Streak streak, d40 onArchive, d40 onStatistics, d40 onToggle, d40 onSettings, lm composer, int changed) {
      composer.b0(1287249245);
      int dirty = (composer.i(date) ? 4 : 2) | changed | (composer.g(streak) ? 32 : 16) | (composer.i(onArchive) ? 256 : 128);
      if ((changed & 0xc00) == 0) {
         dirty |= composer.i(onStatistics) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.i(onToggle) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= composer.i(onSettings) ? 131072 : 65536;
      }
      // 0x12493 covers bit 0 and the low bit of each of the six fields: 2, 16, 128, 1024, 8192 and
      // 65536. 74898 is 0x12492, those low bits without bit 0.
      if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
         wj colors = (wj) composer.k(yj.a);
         sc centerVertically = c3.o;
         n9 arrangement = rc0.startArrangement;
         be1 rowPolicy = ae1.a(arrangement, centerVertically, composer, 48);
         int compositeKey = Long.hashCode(composer.T);
         m41 localMap = composer.m();
         nt0 modifier = nt0.a;
         qt0 materialized = ps0.F(composer, modifier);
         yl.b.getClass();
         ym constructor = xl.b;
         composer.d0();
         if (composer.S) {
            composer.l(constructor);
         } else {
            composer.m0();
         }
         h8 setMeasurePolicy = xl.e;
         ka0.R(composer, setMeasurePolicy, rowPolicy);
         h8 setLocalMap = xl.d;
         ka0.R(composer, setLocalMap, localMap);
         h8 setCompositeKey = xl.f;
         if (composer.S || !rc0.i(composer.P(), compositeKey)) {
            xj.v(compositeKey, composer, compositeKey, setCompositeKey);
         }
         h8 setModifier = xl.c;
         ka0.R(composer, setModifier, materialized);
         AppLogo.draw(androidx.compose.foundation.layout.d.i(modifier, 36.0F), composer, 6);
         x80.c(composer, androidx.compose.foundation.layout.d.l(modifier, 10.0F));
         bx typographyLocal = ex1.a;
         ft1 titleStyle = ft1.a(((dx1) composer.k(typographyLocal)).c, 0L, x80.z(24), null, null, 0L, null, 0L, null, 16777213);
         long titleColor = colors.o;
         MutableIntList.b("Daybook", ce1.a(1.0F), titleColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, titleStyle, composer, 6, 3072, 57336);
         // Each of the three icons is built from path data once, stored in a static field (h42.v,
         // insertChartIcon, w90.settingsIcon) and reused by later calls.
         j80 historyIcon = h42.v;
         if (historyIcon == null) {
            i80 iconBuilder = new i80("Filled.History", false);
            int fillType = nz1.a;
            SolidBrush fill = new SolidBrush(Color2.BLACK);
            d9 path = new d9((byte) 1);
            path.h(13.0F, 3.0F);
            path.d(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
            path.f(1.0F, 12.0F);
            path.g(3.89F, 3.89F);
            path.g(0.07F, 0.14F);
            path.f(9.0F, 12.0F);
            path.f(6.0F, 12.0F);
            path.d(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
            path.i(7.0F, 3.13F, 7.0F, 7.0F);
            path.i(-3.13F, 7.0F, -7.0F, 7.0F);
            path.d(-1.93F, 0.0F, -3.68F, -0.79F, -4.94F, -2.06F);
            path.g(-1.42F, 1.42F);
            path.c(8.27F, 19.99F, 10.51F, 21.0F, 13.0F, 21.0F);
            path.d(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
            path.i(-4.03F, -9.0F, -9.0F, -9.0F);
            path.b();
            path.h(12.0F, 8.0F);
            path.j(5.0F);
            path.g(4.28F, 2.54F);
            path.g(0.72F, -1.21F);
            path.g(-3.5F, -2.08F);
            path.f(13.5F, 8.0F);
            path.f(12.0F, 8.0F);
            path.b();
            i80.a(iconBuilder, path.a, fill);
            historyIcon = iconBuilder.b();
            h42.v = historyIcon;
         }
         // dirty & 0x380 passes onArchive's field, already at bits 7 to 9, into iconButton's
         // onClick slot. 0x30 fills the description slot, so iconButton does not test the constant
         // string.
         iconButton(historyIcon, "Archive", onArchive, composer, dirty & 0x380 | 0x30);
         x80.c(composer, androidx.compose.foundation.layout.d.l(modifier, 6.0F));
         j80 chartIcon = ResultChecks.insertChartIcon;
         if (chartIcon == null) {
            i80 iconBuilder = new i80("Filled.InsertChart", false);
            int fillType = nz1.a;
            SolidBrush fill = new SolidBrush(Color2.BLACK);
            d9 path = new d9((byte) 1);
            path.h(19.0F, 3.0F);
            path.f(5.0F, 3.0F);
            path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.j(14.0F);
            path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.e(14.0F);
            path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.f(21.0F, 5.0F);
            path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.b();
            path.h(9.0F, 17.0F);
            path.f(7.0F, 17.0F);
            path.j(-7.0F);
            path.e(2.0F);
            path.j(7.0F);
            path.b();
            path.h(13.0F, 17.0F);
            path.e(-2.0F);
            path.f(11.0F, 7.0F);
            path.e(2.0F);
            path.j(10.0F);
            path.b();
            path.h(17.0F, 17.0F);
            path.e(-2.0F);
            path.j(-4.0F);
            path.e(2.0F);
            path.j(4.0F);
            path.b();
            i80.a(iconBuilder, path.a, fill);
            chartIcon = iconBuilder.b();
            ResultChecks.insertChartIcon = chartIcon;
         }
         // dirty >> 3 moves onStatistics from bits 10 to 12 into bits 7 to 9 for its button, and
         // streak from bits 4 to 6 into bits 1 to 3 for streakBadge. dirty >> 9 does the same for
         // onSettings from bits 16 to 18.
         int shiftedDirty = dirty >> 3;
         iconButton(chartIcon, "Statistics", onStatistics, composer, shiftedDirty & 0x380 | 0x30);
         x80.c(composer, androidx.compose.foundation.layout.d.l(modifier, 6.0F));
         // The toggle box uses the same modifier chain as iconButton's box, with onToggle as the
         // action, and holds y1.b's content instead of an icon.
         qt0 boxModifier = androidx.compose.foundation.a.e(androidx.compose.foundation.a.b(ps0.p(androidx.compose.foundation.layout.d.i(modifier,
               36.0F), qd1.a), colors.p, z4.i), false, onToggle, 15);
         vs0 boxPolicy = td.c(c3.i, false);
         int boxCompositeKey = Long.hashCode(composer.T);
         m41 boxLocalMap = composer.m();
         qt0 boxMaterialized = ps0.F(composer, boxModifier);
         composer.d0();
         if (composer.S) {
            composer.l(constructor);
         } else {
            composer.m0();
         }
         ka0.R(composer, setMeasurePolicy, boxPolicy);
         ka0.R(composer, setLocalMap, boxLocalMap);
         if (composer.S || !rc0.i(composer.P(), boxCompositeKey)) {
            xj.v(boxCompositeKey, composer, boxCompositeKey, setCompositeKey);
         }
         ka0.R(composer, setModifier, boxMaterialized);
         y1.b(androidx.compose.foundation.layout.d.i(modifier, 22.0F), colors.s, composer, 390);
         composer.q(true);
         x80.c(composer, androidx.compose.foundation.layout.d.l(modifier, 6.0F));
         j80 settingsIcon = w90.settingsIcon;
         if (settingsIcon == null) {
            i80 iconBuilder = new i80("Filled.Settings", false);
            int fillType = nz1.a;
            SolidBrush fill = new SolidBrush(Color2.BLACK);
            d9 path = new d9((byte) 1);
            path.h(19.14F, 12.94F);
            path.d(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
            path.d(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
            path.g(2.03F, -1.58F);
            path.d(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
            path.g(-1.92F, -3.32F);
            path.d(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
            path.g(-2.39F, 0.96F);
            path.d(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
            path.f(14.4F, 2.81F);
            path.d(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
            path.e(-3.84F);
            path.d(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
            path.f(9.25F, 5.35F);
            path.c(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
            path.f(5.24F, 5.33F);
            path.d(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
            path.f(2.74F, 8.87F);
            path.c(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
            path.g(2.03F, 1.58F);
            path.c(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
            path.i(0.02F, 0.64F, 0.07F, 0.94F);
            path.g(-2.03F, 1.58F);
            path.d(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
            path.g(1.92F, 3.32F);
            path.d(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
            path.g(2.39F, -0.96F);
            path.d(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
            path.g(0.36F, 2.54F);
            path.d(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
            path.e(3.84F);
            path.d(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
            path.g(0.36F, -2.54F);
            path.d(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
            path.g(2.39F, 0.96F);
            path.d(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
            path.g(1.92F, -3.32F);
            path.d(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
            path.f(19.14F, 12.94F);
            path.b();
            path.h(12.0F, 15.6F);
            path.d(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
            path.i(1.62F, -3.6F, 3.6F, -3.6F);
            path.i(3.6F, 1.62F, 3.6F, 3.6F);
            r31 lastSegment = new r31(13.98F, 15.6F, 12.0F, 15.6F);
            ArrayList nodes = path.a;
            nodes.add(lastSegment);
            path.b();
            i80.a(iconBuilder, nodes, fill);
            settingsIcon = iconBuilder.b();
            w90.settingsIcon = settingsIcon;
         }
         iconButton(settingsIcon, "Settings", onSettings, composer, dirty >> 9 & 0x380 | 0x30);
         composer.q(true);
         qt0 dateRowModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.c(modifier, 1.0F), 0.0F,
               2.0F, 0.0F, 0.0F, 13);
         be1 dateRowPolicy = ae1.a(arrangement, centerVertically, composer, 48);
         int dateRowCompositeKey = Long.hashCode(composer.T);
         m41 dateRowLocalMap = composer.m();
         qt0 dateRowMaterialized = ps0.F(composer, dateRowModifier);
         composer.d0();
         if (composer.S) {
            composer.l(constructor);
         } else {
            composer.m0();
         }
         ka0.R(composer, setMeasurePolicy, dateRowPolicy);
         ka0.R(composer, setLocalMap, dateRowLocalMap);
         if (composer.S || !rc0.i(composer.P(), dateRowCompositeKey)) {
            xj.v(dateRowCompositeKey, composer, dateRowCompositeKey, setCompositeKey);
         }
         ka0.R(composer, setModifier, dateRowMaterialized);
         String dateText = UiHelpers2.e(new CalendarDate(date.d), "EEEE d MMMM");
         ft1 bodyStyle = ((dx1) composer.k(typographyLocal)).k;
         long secondaryColor = colors.s;
         MutableIntList.b(dateText, ce1.a(1.0F), secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65528);
         streakBadge(streak, composer, shiftedDirty & 0xe);
         composer.q(true);
      } else {
         composer.V();
      }
      sa1 scope = composer.u();
      if (scope != null) {
         scope.d = new q70(date, streak, onArchive, onStatistics, onToggle, onSettings, changed);
      }
   }

   /**
    * Builds a 36-unit box carrying onClick around a 22-unit icon tinted with colors.s. icon,
    * description and onClick are tested only where changed leaves their field empty. (dirty &
    * 0x93) != 146 checks bit 0 and the three low bits 2, 16 and 128. The icon call gets the icon
    * and description fields unchanged in bits 1 to 6.
    */
   public static final void iconButton(j80 icon, String description, d40 onClick, lm composer, int changed) {
      composer.b0(-815028763);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.g(icon) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.g(description) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.i(onClick) ? 256 : 128;
      }
      if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
         wj colors = (wj) composer.k(yj.a);
         nt0 modifier = nt0.a;
         qt0 boxModifier = androidx.compose.foundation.a.e(androidx.compose.foundation.a.b(ps0.p(androidx.compose.foundation.layout.d.i(modifier,
               36.0F), qd1.a), colors.p, z4.i), false, onClick, 15);
         vs0 boxPolicy = td.c(c3.i, false);
         int compositeKey = Long.hashCode(composer.T);
         m41 localMap = composer.m();
         qt0 materialized = ps0.F(composer, boxModifier);
         yl.b.getClass();
         ym constructor = xl.b;
         composer.d0();
         if (composer.S) {
            composer.l(constructor);
         } else {
            composer.m0();
         }
         ka0.R(composer, xl.e, boxPolicy);
         ka0.R(composer, xl.d, localMap);
         h8 setCompositeKey = xl.f;
         if (composer.S || !rc0.i(composer.P(), compositeKey)) {
            xj.v(compositeKey, composer, compositeKey, setCompositeKey);
         }
         ka0.R(composer, xl.c, materialized);
         long tint = colors.s;
         e80.a(icon, description, androidx.compose.foundation.layout.d.i(modifier, 22.0F), tint, composer, dirty & 0xe | 0x180 | dirty & 0x70, 0);
         composer.q(true);
      } else {
         composer.V();
      }
      sa1 scope = composer.u();
      if (scope != null) {
         scope.d = new dl((byte) 2, changed, icon, description, onClick);
      }
   }

   /**
    * Builds the home screen. From records it derives today's solved (puzzle id, difficulty) pairs
    * and a streak. It keeps a saveable flag for the archive dialog and lays out headerBar, the
    * selectors from w90.g, the puzzle grid with a featured puzzle chosen by date, and the archive
    * dialog while the flag is on.
    */
   public static final void homeScreen(sp0 date, List records, Difficulty difficulty, o40 onDifficultySelected, PuzzleMode mode, o40 onModeSelected,
         o40 onPuzzleSelected, o40 onArchiveDateSelected, d40 onStatistics, d40 onToggle, d40 onSettings, lm composer, int changed) {
      date.getClass();
      records.getClass();
      onDifficultySelected.getClass();
      mode.getClass();
      onModeSelected.getClass();
      onPuzzleSelected.getClass();
      onArchiveDateSelected.getClass();
      onStatistics.getClass();
      onToggle.getClass();
      onSettings.getClass();
      composer.b0(388798194);
      boolean dateChanged = composer.i(date);
      int settingsChanged = 4;
      int dirtyLow = changed | (dateChanged ? 4 : 2) | (composer.g(records) ? 32 : 16) | (composer.e(difficulty.ordinal()) ? 256 : 128)
            | (composer.i(onDifficultySelected) ? 2048 : 1024) | (composer.e(mode.ordinal()) ? 16384 : 8192) | (composer.i(onModeSelected) ? 131072 : 65536)
            | (composer.i(onPuzzleSelected) ? 1048576 : 524288) | (composer.i(onArchiveDateSelected) ? 8388608 : 4194304) | (composer.i(onStatistics) ? 67108864 : 33554432);
      int dirty = (composer.i(onToggle) ? 536870912 : 268435456) | dirtyLow;
      if (!composer.i(onSettings)) {
         settingsChanged = 2;
      }
      // 0x12492493 holds bit 0 and the low bit of each of the ten fields in dirty, and 306783378
      // is 0x12492492, those low bits alone. onSettings lives in the separate settingsChanged, 4
      // or 2, because a field after onToggle's would need bit 32.
      if (composer.S(dirty & 1, (0x12492493 & dirty) != 306783378 || (settingsChanged & 3) != 2)) {
         wj colors = (wj) composer.k(yj.a);
         int recordsBits = dirty & 0x70;
         // recordsBits == 32 means records' field holds its higher value. That, or
         // composer.g(date), decides whether the cached set is rebuilt. The set holds an
         // m21(puzzleId, difficulty) for each record whose date rc0.i matches with date, and
         // puzzleTile probes it with solved.contains.
         boolean solvedChanged = recordsBits == 32 | composer.g(date);
         Object solvedCache = composer.P();
         w22 emptySlot = bm.a;
         if (solvedChanged || solvedCache == emptySlot) {
            ArrayList todaysRecords = new ArrayList<>();
            Iterator iterator = records.iterator();
            while (iterator.hasNext()) {
               Object element;
               Object candidate = element = iterator.next();
               if (rc0.i(((CompletionRecord) element).date, date)) {
                  todaysRecords.add(candidate);
               }
            }
            ArrayList solvedPairs = new ArrayList<>(nj.X(todaysRecords, 10));
            int size = todaysRecords.size();
            int index = 0;
            while (index < size) {
               Object element = todaysRecords.get(index);
               index++;
               CompletionRecord record = (CompletionRecord) element;
               String puzzleId = record.puzzleId;
               Difficulty recordDifficulty = record.difficulty;
               solvedPairs.add(new m21(puzzleId, recordDifficulty));
            }
            solvedCache = mj.M0(solvedPairs);
            composer.j0(solvedCache);
         }
         Set solved = (Set) solvedCache;
         // The streak follows the same rebuild rule. It is derived from the non-null dates of all
         // records, for any puzzle, by x80.O with date.
         boolean streakChanged = recordsBits == 32 | composer.g(date);
         Object streakCache = composer.P();
         if (streakChanged || streakCache == emptySlot) {
            ArrayList dates = new ArrayList<>();
            Iterator iterator = records.iterator();
            while (iterator.hasNext()) {
               sp0 recordDate = ((CompletionRecord) iterator.next()).date;
               if (recordDate != null) {
                  dates.add(recordDate);
               }
            }
            streakCache = x80.O(mj.M0(dates), date);
            composer.j0(streakCache);
         }
         Streak streak = (Streak) streakCache;
         Object[] noInputs = new Object[0];
         Object stateFactory = composer.P();
         if (stateFactory == emptySlot) {
            stateFactory = new FlagInit((byte) 25);
            composer.j0(stateFactory);
         }
         // showArchive comes from SaveableUtils.rememberSaveable with no inputs and a FlagInit
         // factory. The factory is created only when composer.P() yields bm.a.
         iw0 showArchive = (iw0) SaveableUtils.rememberSaveable(noInputs, stateFactory, composer, 48);
         qt0 screenModifier = androidx.compose.foundation.layout.a.k(ModifierHelpers.verticalScroll(ModifierEffects.windowInsetsPadding(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c,
               colors.n, z4.i), Insets.safeDrawing(composer)), ModifierHelpers.rememberScrollState(composer), true), 18.0F, 14.0F, 18.0F, 18.0F);
         hk columnPolicy = fk.a(rc0.c, c3.p, composer, 0);
         int compositeKey = Long.hashCode(composer.T);
         m41 localMap = composer.m();
         qt0 materialized = ps0.F(composer, screenModifier);
         yl.b.getClass();
         ym constructor = xl.b;
         composer.d0();
         if (composer.S) {
            composer.l(constructor);
         } else {
            composer.m0();
         }
         ka0.R(composer, xl.e, columnPolicy);
         ka0.R(composer, xl.d, localMap);
         h8 setCompositeKey = xl.f;
         if (composer.S || !rc0.i(composer.P(), compositeKey)) {
            xj.v(compositeKey, composer, compositeKey, setCompositeKey);
         }
         ka0.R(composer, xl.c, materialized);
         boolean showArchiveChanged = composer.g(showArchive);
         Object openArchive = composer.P();
         if (showArchiveChanged || openArchive == emptySlot) {
            openArchive = new StateToggle((MutableState) showArchive, (byte) 11);
            composer.j0(openArchive);
         }
         d40 onArchive = (d40) openArchive;
         int shifted15 = dirty >> 15;
         // Re-packs fields for headerBar. date stays at bits 1 to 3. dirty >> 15 brings
         // onStatistics from bits 25 to 27 down to 10 to 12, and onToggle from 28 to 30 down to 13
         // to 15. settingsChanged << 15 puts onSettings at bits 16 to 18, as 65536 or 131072.
         // streak and onArchive get empty fields.
         headerBar(date, streak, onArchive, onStatistics, onToggle, onSettings, composer, dirty & 0xe | shifted15 & 0x1c00 | shifted15 & 0xe000 | 0x70000 & settingsChanged << 15);
         nt0 modifier = nt0.a;
         x80.c(composer, androidx.compose.foundation.layout.d.e(modifier, 14.0F));
         int shifted6 = dirty >> 6;
         int difficultyBits = shifted6 & 0xe;
         // shifted6 & 0x1ffe moves difficulty, onDifficultySelected, mode and onModeSelected from
         // bits 7 to 18 down to bits 1 to 12.
         w90.g(difficulty, onDifficultySelected, mode, onModeSelected, composer, shifted6 & 0x1ffe);
         x80.c(composer, androidx.compose.foundation.layout.d.e(modifier, 14.0F));
         // In any mode other than DAILY, the grid receives py.d in place of today's solved set.
         Set visibleSolved = mode != PuzzleMode.DAILY ? py.d : solved;
         List puzzleList = GameRegistry.registeredGames;
         long toEpochDay = date.d.toEpochDay();
         List puzzles = GameRegistry.registeredGames;
         // The index below uses a sign test. (-remainder | remainder) has its sign bit set only
         // for a non-zero remainder, and remainder ^ puzzleCount only when the two signs differ.
         // >> 63 binds before & and turns that into all ones or zero, so puzzleCount is added only
         // in the negative case.
         long puzzleCount = puzzles.size();
         // Example: epoch day -3 with 10 puzzles. -3 % 10 is -3 and the correction adds 10, giving
         // 7; non-negative remainders are left as they are. An empty game list throws
         // ArithmeticException here.
         long remainder = toEpochDay % puzzleCount;
         // floor modulo picks the featured puzzle of the day
         puzzleGrid(difficulty, visibleSolved, ((Game) puzzles.get((int) (remainder + (puzzleCount & ((remainder ^ puzzleCount) & (-remainder | remainder)) >> 63)))).getId(), onPuzzleSelected, composer,
               difficultyBits | dirty >> 9 & 0x1c00);
         boolean changedFlag = true;
         composer.q(true);
         // The dialog is composed only while showArchive is true. A chosen date goes to an f2
         // built from onArchiveDateSelected and showArchive, and dismissal goes to a StateToggle
         // on showArchive.
         if ((Boolean) showArchive.getValue()) {
            composer.a0(-837659337);
            // (dirty & 0x1c00000) == 8388608 checks that onArchiveDateSelected's field, at bits 22
            // to 24, holds its higher value.
            boolean dialogChanged = composer.g(showArchive) | ((dirty & 0x1c00000) != 8388608 ? false : changedFlag);
            Object dateChosen = composer.P();
            if (dialogChanged || dateChosen == emptySlot) {
               dateChosen = new f2(onArchiveDateSelected, showArchive, (byte) 8);
               composer.j0(dateChosen);
            }
            o40 onDateChosen = (o40) dateChosen;
            boolean dismissChanged = composer.g(showArchive);
            Object dismiss = composer.P();
            if (dismissChanged || dismiss == emptySlot) {
               dismiss = new StateToggle((MutableState) showArchive, (byte) 12);
               composer.j0(dismiss);
            }
            provideContent(onDateChosen, (d40) dismiss, composer, 0);
            composer.q(false);
         } else {
            composer.a0(-837450800);
            composer.q(false);
         }
      } else {
         composer.V();
      }
      sa1 scope = composer.u();
      if (scope != null) {
         scope.d = new p70(date, records, difficulty, onDifficultySelected, mode, onModeSelected, onPuzzleSelected, onArchiveDateSelected, onStatistics, onToggle, onSettings, changed);
      }
   }

   public static MultiParagraphLayout createParagraph(String text, Style style, long constraints, FontResolver fontResolver, Object density, int maxLines) {
      List emptyList;
      return new MultiParagraphLayout(new TextPaintConfig(new AnnotatedText(text, emptyList = kotlin.collections.CollectionsKt.emptyList()), style, emptyList, density, fontResolver, true), constraints, maxLines, 1);
   }

   /**
    * Rejects blank names and names already used by a serializer in BuiltinSerializers.a. Both cases are reported
    * through ck.k and return null.
    */
   public static final PrimitiveDescriptor checkSerialName(String serialName) {
      // The kind is STRING, as PlaceholderUtils.registerSerialName builds (GUESS).
      ua2 kind = ua2.STRING;
      if (!ro1.u0(serialName)) {
         // The table is keyed by each built-in serializer's serial name.
         Iterator iterator = BuiltinSerializers.a.entrySet().iterator();
         while (iterator.hasNext()) {
            java.util.Map.Entry serializer = (java.util.Map.Entry) iterator.next();
            if (serialName.equals(serializer.getKey())) {
               ck.k(so1.i0("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name "
                     + serialName + " there already exists " + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(serializer.getValue().getClass()).getSimpleName()
                     + ".\n                Please refer to SerialDescriptor documentation for additional information.\n            "));
               return null;
            }
         }
         return new PrimitiveDescriptor(serialName, kind);
      }
      ck.k("Blank serial names are prohibited");
      return null;
   }

   /**
    * Passes its four arguments into a holder around r70 for Draw.boxWithConstraints. solved is
    * tested with composer.i instead of composer.g when changed has bit 0x40 set.
    */
   public static final void puzzleGrid(Difficulty difficulty, Set solved, String featuredId, o40 onPuzzleClick, lm composer, int changed) {
      composer.b0(344976776);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.e(difficulty.ordinal()) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= ((changed & 0x40) == 0 ? composer.g(solved) : composer.i(solved)) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.g(featuredId) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.i(onPuzzleClick) ? 2048 : 1024;
      }
      if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
         Draw.boxWithConstraints(null, null, ListUtils2.createHolder(32091742, new r70(difficulty, solved, featuredId, onPuzzleClick, (byte) 0), composer), composer, 3072, 7);
      } else {
         composer.V();
      }
      sa1 scope = composer.u();
      if (scope != null) {
         scope.d = new s70(difficulty, solved, featuredId, onPuzzleClick, changed);
      }
   }

   /**
    * Draws one puzzle tile: a background from tj.b and the accent when solved, otherwise colors.p;
    * a sparkle overlay and a zz.a layer for a featured, unsolved tile; the icon; a "Solved" badge;
    * the title; and the difficulty dots. A PuzzleTileClick built from onClick and puzzle is the
    * click action of the tile's modifier.
    */
   public static final void puzzleTile(Game puzzle, Difficulty difficulty, Set solved, boolean featured, float iconSize, o40 onClick, qt0 modifier, lm composer, int changed) {
      tc center = c3.i;
      composer.b0(-1182626982);
      int dirty = changed | (composer.g(puzzle) ? 4 : 2) | (composer.e(difficulty.ordinal()) ? 32 : 16) | (composer.g(solved) ? 256 : 128)
            | (composer.h(featured) ? 2048 : 1024) | (composer.d(iconSize) ? 16384 : 8192) | (composer.i(onClick) ? 131072 : 65536)
            | (composer.g(modifier) ? 1048576 : 524288);
      if (composer.S(dirty & 1, (0x92493 & dirty) != 599186)) {
         wj colors = (wj) composer.k(yj.a);
         long accent = ns.c(puzzle.accentColor());
         String id = puzzle.getId();
         // solved holds m21(id, difficulty) pairs, as homeScreen builds them, so a puzzle counts
         // as solved only at the difficulty shown.
         boolean solvedHere = solved.contains(new m21(id, difficulty));
         int sparkling;
         // Sparkle applies only to the featured tile while it is unsolved at this difficulty. Once
         // solved, the tile is drawn without the overlay.
         if (featured && !solvedHere) {
            sparkling = 1;
         } else {
            sparkling = 0;
         }
         qt0 clipped = ps0.p(modifier, qd1.b(18.0F));
         long background;
         if (solvedHere) {
            background = tj.b(0.2F, accent);
         } else {
            background = colors.p;
         }
         y70 rectangleShape = z4.i;
         qt0 backgroundModifier = androidx.compose.foundation.a.b(clipped, background, rectangleShape);
         qt0 overlay = nt0.a;
         w22 emptySlot = bm.a;
         qt0 baseModifier;
         if (sparkling != 0) {
            composer.a0(1661825864);
            int sparkleDefault = InProgressIndicator.NO_FLAGS;
            InfiniteTransitionState transition = ka0.N("sparkle", composer, 0);
            RepeatableSpec animationSpec = rc0.D(rc0.Y(1600, Easing.DEFAULT, 2), tb1.Restart, 4);
            baseModifier = overlay;
            LoopingValue phase = ka0.k(transition, 0.0F, 1.0F, animationSpec, "phase", composer, 29112, 0);
            boolean phaseChanged = composer.d(18.0F) | composer.g(phase);
            Object drawBlock = composer.P();
            if (phaseChanged || drawBlock == emptySlot) {
               drawBlock = new TileSparkle(phase);
               composer.j0(drawBlock);
            }
            overlay = androidx.compose.ui.draw.a.b(baseModifier, (o40) drawBlock);
         } else {
            baseModifier = overlay;
            composer.a0(1661826498);
         }
         composer.q(false);
         qt0 tileModifier = backgroundModifier.c(overlay);
         int puzzleBits = dirty & 0xe;
         // clickChanged is 1 when puzzle's field holds 4 or onClick's field, at bits 16 to 18,
         // holds 131072. The click block is then rebuilt.
         int clickChanged = (puzzleBits != 4 ? 0 : 1) | ((dirty & 0x70000) == 131072 ? 1 : 0);
         Object clickBlock = composer.P();
         if (clickChanged != 0 || clickBlock == emptySlot) {
            clickBlock = new PuzzleTileClick(onClick, puzzle, (byte) 0);
            composer.j0(clickBlock);
         }
         qt0 paddedModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.e(tileModifier, false, (d40) clickBlock, 15),
               6.0F);
         rc centerHorizontally = c3.q;
         hk columnPolicy = fk.a(rc0.c, centerHorizontally, composer, 48);
         int compositeKey = Long.hashCode(composer.T);
         m41 localMap = composer.m();
         qt0 materialized = ps0.F(composer, paddedModifier);
         yl.b.getClass();
         ym constructor = xl.b;
         composer.d0();
         if (composer.S) {
            composer.l(constructor);
         } else {
            composer.m0();
         }
         h8 setMeasurePolicy = xl.e;
         ka0.R(composer, setMeasurePolicy, columnPolicy);
         h8 setLocalMap = xl.d;
         ka0.R(composer, setLocalMap, localMap);
         h8 setCompositeKey = xl.f;
         if (composer.S || !rc0.i(composer.P(), compositeKey)) {
            xj.v(compositeKey, composer, compositeKey, setCompositeKey);
         }
         h8 setModifier = xl.c;
         ka0.R(composer, setModifier, materialized);
         vs0 iconBoxPolicy = td.c(c3.g, false);
         int iconBoxCompositeKey = Long.hashCode(composer.T);
         m41 iconBoxLocalMap = composer.m();
         qt0 iconBoxMaterialized = ps0.F(composer, baseModifier);
         composer.d0();
         if (composer.S) {
            composer.l(constructor);
         } else {
            composer.m0();
         }
         ka0.R(composer, setMeasurePolicy, iconBoxPolicy);
         ka0.R(composer, setLocalMap, iconBoxLocalMap);
         if (composer.S || !rc0.i(composer.P(), iconBoxCompositeKey)) {
            xj.v(iconBoxCompositeKey, composer, iconBoxCompositeKey, setCompositeKey);
         }
         ka0.R(composer, setModifier, iconBoxMaterialized);
         // dirty << 3 & 0x70 moves puzzle's field from bits 1 to 3 to bits 4 to 6 for the icon
         // call. Later, zz.a gets iconSize's field moved from bits 13 to 15 down to 1 to 3 by >>
         // 12.
         puzzle.icon(ps0.p(androidx.compose.foundation.layout.d.i(baseModifier, iconSize), qd1.b(10.0F)), composer, dirty << 3 & 0x70);
         if (sparkling != 0) {
            composer.a0(-648104017);
            zz.a(iconSize, androidx.compose.foundation.layout.b.a.a(baseModifier, center), composer, dirty >> 12 & 0xe);
         } else {
            composer.a0(1383666732);
         }
         composer.q(false);
         int zero;
         if (solvedHere) {
            composer.a0(1383701514);
            qt0 badgeModifier = androidx.compose.foundation.a.b(ps0.p(androidx.compose.foundation.layout.d.i(baseModifier, 16.0F),
                  qd1.a), colors.p, rectangleShape);
            vs0 badgePolicy = td.c(center, false);
            int badgeCompositeKey = Long.hashCode(composer.T);
            m41 badgeLocalMap = composer.m();
            qt0 badgeMaterialized = ps0.F(composer, badgeModifier);
            composer.d0();
            if (composer.S) {
               composer.l(constructor);
            } else {
               composer.m0();
            }
            ka0.R(composer, setMeasurePolicy, badgePolicy);
            ka0.R(composer, setLocalMap, badgeLocalMap);
            if (composer.S || !rc0.i(composer.P(), badgeCompositeKey)) {
               xj.v(badgeCompositeKey, composer, badgeCompositeKey, setCompositeKey);
            }
            ka0.R(composer, setModifier, badgeMaterialized);
            e80.a(h42.q(), "Solved", androidx.compose.foundation.layout.d.i(baseModifier, 11.0F), accent, composer, 432, 0);
            composer.q(true);
            zero = 0;
            composer.q(false);
         } else {
            zero = 0;
            composer.a0(1384010956);
            composer.q(false);
         }
         composer.q(true);
         x80.c(composer, androidx.compose.foundation.layout.d.e(baseModifier, 4.0F));
         String title = puzzle.title();
         ft1 labelStyle = ((dx1) composer.k(ex1.a)).h;
         MutableIntList.b(title, null, solvedHere ? accent : colors.q, 0L, null, 0L, new fs1(3), 0L, 2, false, 2, 0, labelStyle, composer, 0, 3120, 54778);
         x80.c(composer, androidx.compose.foundation.layout.d.e(baseModifier, 3.0F));
         // The dot lambda is rebuilt when solved's field, at bits 7 to 9, holds 256 or puzzle's
         // field holds 4. Otherwise the cached f2 of solved and puzzle is reused.
         int solvedCheckChanged = ((dirty & 0x380) != 256 ? 0 : 1) | (puzzleBits == 4 ? 1 : zero);
         Object solvedCheck = composer.P();
         if (solvedCheckChanged != 0 || solvedCheck == emptySlot) {
            solvedCheck = new f2(solved, puzzle, (byte) 7);
            composer.j0(solvedCheck);
         }
         difficultyDots(accent, difficulty, (o40) solvedCheck, composer, dirty & 0x70);
         composer.q(true);
      } else {
         composer.V();
      }
      sa1 scope = composer.u();
      if (scope != null) {
         scope.d = new n70(puzzle, difficulty, solved, featured, iconSize, onClick, modifier, changed);
      }
   }

   /**
    * Lays out a header row with CacheUtils.archiveButton wired to onBack and a weighted title
    * column with two captions. Below it comes a list built by w90.h, whose ys content is rebuilt
    * when date, records, colors or onRecordClick change.
    */
   public static final void statisticsScreen(sp0 date, List records, d40 onRecordClick, d40 onBack, lm composer, int changed) {
      date.getClass();
      records.getClass();
      onRecordClick.getClass();
      onBack.getClass();
      composer.b0(2120840441);
      int dirty = changed | (composer.i(date) ? 4 : 2) | (composer.g(records) ? 32 : 16) | (composer.i(onRecordClick) ? 256 : 128) | (composer.i(onBack) ? 2048 : 1024);
      if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
         wj colors = (wj) composer.k(yj.a);
         qt0 screenModifier = ModifierEffects.windowInsetsPadding(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c, colors.n, z4.i),
               Insets.safeDrawing(composer));
         m9 topArrangement = rc0.c;
         rc startAlignment = c3.p;
         hk columnPolicy = fk.a(topArrangement, startAlignment, composer, 0);
         int compositeKey = Long.hashCode(composer.T);
         m41 localMap = composer.m();
         qt0 materialized = ps0.F(composer, screenModifier);
         yl.b.getClass();
         ym constructor = xl.b;
         composer.d0();
         if (composer.S) {
            composer.l(constructor);
         } else {
            composer.m0();
         }
         h8 setMeasurePolicy = xl.e;
         ka0.R(composer, setMeasurePolicy, columnPolicy);
         h8 setLocalMap = xl.d;
         ka0.R(composer, setLocalMap, localMap);
         h8 setCompositeKey = xl.f;
         if (composer.S || !rc0.i(composer.P(), compositeKey)) {
            xj.v(compositeKey, composer, compositeKey, setCompositeKey);
         }
         h8 setModifier = xl.c;
         ka0.R(composer, setModifier, materialized);
         qt0 rowModifier = androidx.compose.foundation.layout.d.c(nt0.a, 1.0F);
         sc centerVertically = c3.o;
         be1 rowPolicy = ae1.a(rc0.startArrangement, centerVertically, composer, 48);
         int rowCompositeKey = Long.hashCode(composer.T);
         m41 rowLocalMap = composer.m();
         qt0 rowMaterialized = ps0.F(composer, rowModifier);
         composer.d0();
         if (composer.S) {
            composer.l(constructor);
         } else {
            composer.m0();
         }
         ka0.R(composer, setMeasurePolicy, rowPolicy);
         ka0.R(composer, setLocalMap, rowLocalMap);
         if (composer.S || !rc0.i(composer.P(), rowCompositeKey)) {
            xj.v(rowCompositeKey, composer, rowCompositeKey, setCompositeKey);
         }
         ka0.R(composer, setModifier, rowMaterialized);
         // dirty >> 9 & 0xe moves onBack's field from bits 10 to 12 down to bits 1 to 3.
         CacheUtils.archiveButton(onBack, composer, dirty >> 9 & 0xe);
         qt0 titleModifier = androidx.compose.foundation.layout.a.k(new LayoutWeightElement(1.0F, true), 18.0F, 12.0F, 18.0F,
               8.0F);
         hk titlePolicy = fk.a(topArrangement, startAlignment, composer, 0);
         int titleCompositeKey = Long.hashCode(composer.T);
         m41 titleLocalMap = composer.m();
         qt0 titleMaterialized = ps0.F(composer, titleModifier);
         composer.d0();
         if (composer.S) {
            composer.l(constructor);
         } else {
            composer.m0();
         }
         ka0.R(composer, setMeasurePolicy, titlePolicy);
         ka0.R(composer, setLocalMap, titleLocalMap);
         if (composer.S || !rc0.i(composer.P(), titleCompositeKey)) {
            xj.v(titleCompositeKey, composer, titleCompositeKey, setCompositeKey);
         }
         ka0.R(composer, setModifier, titleMaterialized);
         bx typographyLocal = ex1.a;
         ft1 titleStyle = ((dx1) composer.k(typographyLocal)).g;
         MutableIntList.b("Statistics", null, colors.o, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65530);
         ft1 captionStyle = ((dx1) composer.k(typographyLocal)).m;
         MutableIntList.b("All time, on this device.", null, colors.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0,
               65530);
         composer.q(true);
         composer.q(true);
         PaddingValuesImpl contentPadding = new PaddingValuesImpl(18.0F, 18.0F, 18.0F, 18.0F);
         p9 spacing = new p9(10.0F, true, new l9((byte) 0));
         boolean recordsChanged = (dirty & 0x70) == 32;
         // records and onRecordClick are judged from their dirty fields, 32 and 256, while date
         // and colors are tested with the composer again.
         boolean contentChanged = composer.i(date) | recordsChanged | composer.g(colors) | (dirty & 0x380) == 256;
         Object content = composer.P();
         if (contentChanged || content == bm.a) {
            ys listContent = new ys(records, date, colors, onRecordClick, (byte) 6);
            composer.j0(listContent);
            content = listContent;
         }
         w90.h(24960, 491, null, spacing, null, composer, null, (o40) content, null, null, contentPadding, false, false);
         composer.q(true);
      } else {
         composer.V();
      }
      sa1 scope = composer.u();
      if (scope != null) {
         scope.d = new bs(date, records, onRecordClick, onBack, changed, (byte) 4);
      }
   }

   /**
    * Shows "Welcome back" when streak.isBroken(). Otherwise it shows the day count followed by
    * "day streak", with the count in colors.f only when days is above 0. Bit 8 of changed selects
    * composer.i over composer.g for the streak test.
    */
   public static final void streakBadge(Streak streak, lm composer, int changed) {
      composer.b0(-1809307140);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = changed | (((changed & 8) == 0 ? composer.g(streak) : composer.i(streak)) ? 4 : 2);
      } else {
         dirty = changed;
      }
      if (composer.S(dirty & 1, (dirty & 3) != 2)) {
         wj colors = (wj) composer.k(yj.a);
         pd1 pillShape = qd1.a(50);
         nt0 modifier = nt0.a;
         qt0 badgeModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(ps0.p(modifier, pillShape), colors.p, z4.i),
               12.0F, 8.0F);
         sc centerVertically = c3.o;
         be1 rowPolicy = ae1.a(rc0.startArrangement, centerVertically, composer, 48);
         int compositeKey = Long.hashCode(composer.T);
         m41 localMap = composer.m();
         qt0 materialized = ps0.F(composer, badgeModifier);
         yl.b.getClass();
         ym constructor = xl.b;
         composer.d0();
         if (composer.S) {
            composer.l(constructor);
         } else {
            composer.m0();
         }
         ka0.R(composer, xl.e, rowPolicy);
         ka0.R(composer, xl.d, localMap);
         h8 setCompositeKey = xl.f;
         if (composer.S || !rc0.i(composer.P(), compositeKey)) {
            xj.v(compositeKey, composer, compositeKey, setCompositeKey);
         }
         ka0.R(composer, xl.c, materialized);
         boolean broken = streak.isBroken();
         int days = streak.days;
         if (broken) {
            composer.a0(1798919968);
            ft1 captionStyle = ((dx1) composer.k(ex1.a)).m;
            MutableIntList.b("Welcome back", null, colors.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 65530);
            composer.q(false);
         } else {
            composer.a0(1799041829);
            String daysText = String.valueOf(days);
            bx typographyLocal = ex1.a;
            ft1 labelStyle = ((dx1) composer.k(typographyLocal)).h;
            MutableIntList.b(daysText, null, days > 0 ? colors.f : colors.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530);
            x80.c(composer, androidx.compose.foundation.layout.d.l(modifier, 6.0F));
            ft1 captionStyle = ((dx1) composer.k(typographyLocal)).m;
            MutableIntList.b("day streak", null, colors.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 65530);
            composer.q(false);
         }
         composer.q(true);
      } else {
         composer.V();
      }
      sa1 scope = composer.u();
      if (scope != null) {
         scope.d = new y6(streak, changed, (byte) 1);
      }
   }

   /**
    * Packs start into the high 32 bits and end into the low 32. end is masked so its sign bit
    * cannot spill into start's half. Example: start 3 and end 7 give 0x0000000300000007. Negative
    * values are reported through sa0.a.
    */
   public static final long packStartEnd(int start, int end) {
      if (start < 0 || end < 0) {
         sa0.a("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
      }
      long packed = end & 0xffffffffL | (long) start << 32;
      int rangeDefault = TextRange.NONE;
      return packed;
   }

   /**
    * Draws one dot per Difficulty entry in a row spaced by 4. The current level's dot is 7 across
    * and the others 5. A level for which isSolved returns true takes accent. Otherwise the current
    * level uses tj.b with 0.55 and colors.s, and the rest use tj.b with 0.35 and colors.A.
    */
   public static final void difficultyDots(long accent, Difficulty current, o40 isSolved, lm composer, int changed) {
      composer.b0(-1758526164);
      int dirty = (composer.f(accent) ? 4 : 2) | changed | (composer.e(current.ordinal()) ? 32 : 16) | (composer.i(isSolved) ? 256 : 128);
      if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
         wj colors = (wj) composer.k(yj.a);
         be1 rowPolicy = ae1.a(new p9(4.0F, true, new l9((byte) 0)), c3.o, composer, 54);
         int compositeKey = Long.hashCode(composer.T);
         m41 localMap = composer.m();
         nt0 modifier = nt0.a;
         qt0 materialized = ps0.F(composer, modifier);
         yl.b.getClass();
         ym constructor = xl.b;
         composer.d0();
         if (composer.S) {
            composer.l(constructor);
         } else {
            composer.m0();
         }
         ka0.R(composer, xl.e, rowPolicy);
         ka0.R(composer, xl.d, localMap);
         h8 setCompositeKey = xl.f;
         if (composer.S || !rc0.i(composer.P(), compositeKey)) {
            xj.v(compositeKey, composer, compositeKey, setCompositeKey);
         }
         ka0.R(composer, xl.c, materialized);
         composer.a0(1705089035);
         fz entries = Difficulty.entries;
         entries.getClass();
         Iterator iterator = entries.iterator();
         while (iterator.hasNext()) {
            Difficulty level = (Difficulty) iterator.next();
            int isCurrent;
            if (level == current) {
               isCurrent = 1;
            } else {
               isCurrent = 0;
            }
            td.a(androidx.compose.foundation.a.b(ps0.p(androidx.compose.foundation.layout.d.i(modifier,
                  isCurrent != 0 ? 7.0F : 5.0F), qd1.a),
                  ((Boolean) isSolved.h(level)).booleanValue() ? accent : isCurrent != 0 ? tj.b(0.55F, colors.s) : tj.b(0.35F, colors.A),
                  z4.i), composer, 0);
         }
         composer.q(false);
         composer.q(true);
      } else {
         composer.V();
      }
      sa1 scope = composer.u();
      if (scope != null) {
         scope.d = new o70(accent, current, isSolved, changed);
      }
   }

   /**
    * A column card with value above label. dirty >> 3 & 0xe gives the value text the field from
    * bits 4 to 6, and the label uses bits 1 to 3 directly.
    */
   public static final void statCard(String label, String value, qt0 modifier, lm composer, int changed) {
      composer.b0(31607754);
      int dirty = ((changed & 6) == 0 ? changed | (composer.g(label) ? 4 : 2) : changed) | (composer.g(value) ? 32 : 16) | (composer.g(modifier) ? 256 : 128);
      if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
         wj colors = (wj) composer.k(yj.a);
         qt0 cardModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(ps0.p(modifier, qd1.b(16.0F)),
               colors.p, z4.i), 0.0F, 18.0F, 1);
         rc centerHorizontally = c3.q;
         hk columnPolicy = fk.a(rc0.c, centerHorizontally, composer, 48);
         int compositeKey = Long.hashCode(composer.T);
         m41 localMap = composer.m();
         qt0 materialized = ps0.F(composer, cardModifier);
         yl.b.getClass();
         ym constructor = xl.b;
         composer.d0();
         if (composer.S) {
            composer.l(constructor);
         } else {
            composer.m0();
         }
         ka0.R(composer, xl.e, columnPolicy);
         ka0.R(composer, xl.d, localMap);
         h8 setCompositeKey = xl.f;
         if (composer.S || !rc0.i(composer.P(), compositeKey)) {
            xj.v(compositeKey, composer, compositeKey, setCompositeKey);
         }
         ka0.R(composer, xl.c, materialized);
         bx typographyLocal = ex1.a;
         ft1 valueStyle = ((dx1) composer.k(typographyLocal)).c;
         MutableIntList.b(value, null, colors.q, 0L, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, dirty >> 3 & 0xe, 0, 65530);
         ft1 captionStyle = ((dx1) composer.k(typographyLocal)).m;
         MutableIntList.b(label, null, colors.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, dirty & 0xe, 0, 65530);
         composer.q(true);
      } else {
         composer.V();
      }
      sa1 scope = composer.u();
      if (scope != null) {
         scope.d = new ao1(label, value, modifier, changed);
      }
   }

   /**
    * Chooses the header to pin and places it. It returns an empty list when stickyState is null,
    * items is empty or headerIndices holds nothing. Otherwise it returns a list with the placed
    * header, or an empty one when no header lies at or before firstVisible.
    */
   public static final List applyStickyHeaders(lv0 stickyState, int firstVisible, int lastVisible, ArrayList items, nv0 headerIndices, int beforePadding, int layoutWidth, int layoutHeight, o40 createItem) {
      if (stickyState != null && !items.isEmpty()) {
         int headerCount = headerIndices.b;
         if (headerCount != 0) {
            nv0 pinned;
            if (lastVisible - firstVisible >= 0 && headerCount != 0) {
               vb0 range = oa0.Q(0, headerCount);
               int position = range.d;
               int last = range.e;
               int currentHeader = -1;
               if (position <= last) {
                  // Moves through headerIndices while c(position) is at most firstVisible and
                  // keeps the last such value. Example: values 0, 5, 12 with firstVisible 7 give
                  // 5. If the first value already exceeds firstVisible, nothing is pinned.
                  for (; headerIndices.c(position) <= firstVisible; position++) {
                     currentHeader = headerIndices.c(position);
                     if (position == last) {
                        break;
                     }
                  }
               }
               if (currentHeader == -1) {
                  pinned = rb0.a;
               } else {
                  nv0 emptyIndices = rb0.a;
                  pinned = new nv0(1);
                  pinned.a(currentHeader);
               }
            } else {
               pinned = rb0.a;
            }
            ArrayList placed = new ArrayList<>();
            ArrayList visibleHeaders = new ArrayList<>(items.size());
            int size = items.size();
            // visibleHeaders keeps, in items order, every item whose index appears among the first
            // b entries of headerIndices.a.
            for (int itemIndex = 0; itemIndex < size; itemIndex++) {
               Object element;
               Object candidate = element = items.get(itemIndex);
               int index = ((LazyItemInfo) element).getIndex();
               int[] headers = headerIndices.a;
               int headersSize = headerIndices.b;
               for (int headerIndex = 0; headerIndex < headersSize; headerIndex++) {
                  if (headers[headerIndex] == index) {
                     visibleHeaders.add(candidate);
                     break;
                  }
               }
            }
            int[] pinnedArray = pinned.a;
            int pinnedCount = pinned.b;
            for (int pinnedIndex = 0; pinnedIndex < pinnedCount; pinnedIndex++) {
               int headerItemIndex = pinnedArray[pinnedIndex];
               int itemsSize = items.size();
               int foundAt = 0;
               int cursor = 0;
               while (true) {
                  if (cursor >= itemsSize) {
                     foundAt = -1;
                     break;
                  }
                  Object element = items.get(cursor);
                  cursor++;
                  if (((LazyItemInfo) element).getIndex() == headerItemIndex) {
                     break;
                  }
                  foundAt++;
               }
               LazyItemInfo header;
               // A pinned header that is not among the laid-out items comes from createItem.h, and
               // its own offset counts as unknown. One that is laid out is taken out of items and
               // placed here.
               if (foundAt == -1) {
                  header = (LazyItemInfo) createItem.h(headerItemIndex);
               } else {
                  header = (LazyItemInfo) items.remove(foundAt);
               }
               int headerSize = header.getOffsetLimit();
               int currentOffset;
               if (foundAt == -1) {
                  currentOffset = Integer.MIN_VALUE;
               } else {
                  long packedOffset = header.getOffset(0);
                  // isVertical() picks which 32-bit half of the packed position is used as the offset: the
                  // low half when true, the high half otherwise.
                  currentOffset = (int) (header.isVertical() ? packedOffset & 0xffffffffL : packedOffset >> 32);
               }
               int visibleSize = visibleHeaders.size();
               int visibleIndex = 0;
               Object nextHeaderItem;
               // nextHeaderItem is the first visible header whose index differs from the pinned
               // one. Its offset limits how far down the pinned header may sit.
               while (true) {
                  if (visibleIndex >= visibleSize) {
                     nextHeaderItem = null;
                     break;
                  }
                  nextHeaderItem = visibleHeaders.get(visibleIndex);
                  if (((LazyItemInfo) nextHeaderItem).getIndex() != headerItemIndex) {
                     break;
                  }
                  visibleIndex++;
               }
               LazyItemInfo nextHeader = (LazyItemInfo) nextHeaderItem;
               int nextOffset;
               if (nextHeader != null) {
                  long packedOffset = nextHeader.getOffset(0);
                  nextOffset = (int) (nextHeader.isVertical() ? packedOffset & 0xffffffffL : packedOffset >> 32);
               } else {
                  nextOffset = Integer.MIN_VALUE;
               }
               // The header takes its own offset but goes no higher than -beforePadding, then no
               // lower than nextOffset - headerSize, so the next header pushes it up. Example:
               // beforePadding 0, own offset -30, next header at 20, size 40: max gives 0, then
               // min(0, 20 - 40) gives -20.
               int offset;
               if (currentOffset == Integer.MIN_VALUE) {
                  offset = -beforePadding;
               } else {
                  offset = Math.max(-beforePadding, currentOffset);
               }
               if (nextOffset != Integer.MIN_VALUE) {
                  offset = Math.min(offset, nextOffset - headerSize);
               }
               header.markAnimationStarted();
               header.place(offset, layoutWidth, layoutHeight);
               placed.add(header);
            }
            return placed;
         }
      }
      return kotlin.collections.CollectionsKt.emptyList();
   }

   /**
    * Searches backward, offering descendants before their parent. State ordinals 0 and 2 search
    * the children. Ordinal 3 searches the children, then offers node itself if it can take focus.
    * Ordinal 1 follows the active child: for a child in state 1 it searches that child's subtree,
    * then its siblings through searchFocusFallback with direction 2, then the child itself. A
    * child in state 0 or 2 goes straight to searchFocusFallback. A missing active child, or one in
    * state 3, is reported through ck.n.
    */
   public static final boolean backwardFocusSearch(FocusTarget node, tv onFound) {
      int ordinal = node.getFocusState().ordinal();
      if (ordinal != 0) {
         if (ordinal == 1) {
            FocusTarget focusedChild = node.activeChild();
            if (focusedChild != null) {
               int childOrdinal = focusedChild.getFocusState().ordinal();
               if (childOrdinal != 0) {
                  if (childOrdinal == 1) {
                     return backwardFocusSearch(focusedChild, onFound) || searchFocusFallback(node, focusedChild, 2, onFound) || focusedChild.canFocus() && (Boolean) onFound.h(focusedChild);
                  }
                  if (childOrdinal != 2) {
                     if (childOrdinal != 3) {
                        ck.c();
                        return false;
                     }
                     ck.n("ActiveParent must have a focusedChild");
                     return false;
                  }
               }
               return searchFocusFallback(node, focusedChild, 2, onFound);
            }
            ck.n("ActiveParent must have a focusedChild");
            return false;
         }
         if (ordinal != 2) {
            if (ordinal != 3) {
               ck.c();
               return false;
            }
            return searchChildrenBackward(node, onFound) || (node.canFocus() ? ((Boolean) onFound.h(node)).booleanValue() : false);
         }
      }
      return searchChildrenBackward(node, onFound);
   }

   /**
    * Android's Trace limits section names to 127 characters, so longer names are cut to their
    * first 127; a 200-character name loses its last 73.
    */
   public static void beginTraceSection(String sectionName) {
      Trace.beginSection(sectionName.length() > 127 ? sectionName.substring(0, 127) : sectionName);
   }

   /**
    * Blank names and kind StructureKind.CLASS are refused; the message points to buildClassSerialDescriptor for
    * that kind.
    */
   public static final SerialDescriptorImpl2 buildSerialDescriptor(String serialName, StateFactory2 kind, SchemaDescriptor[] typeParameters, o40 builderAction) {
      if (!ro1.u0(serialName)) {
         if (!kind.equals(StructureKind.CLASS)) {
            ElementBuilder builder = new ElementBuilder(serialName);
            // builderAction runs before the descriptor is built, so the element count includes what it
            // added.
            builderAction.h(builder);
            return new SerialDescriptorImpl2(serialName, kind, builder.nameSet.size(), da.e0(typeParameters), builder);
         }
         ck.k("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
         return null;
      }
      ck.k("Blank serial names are prohibited");
      return null;
   }

   /**
    * Makes the same name and kind checks as buildSerialDescriptor but runs no builder action. The
    * descriptor gets a fresh ElementBuilder and that builder's nameSet size as its element count.
    */
   public static SerialDescriptorImpl2 createSerialDescriptor(String serialName, StateFactory2 kind, SchemaDescriptor[] typeParameters) {
      if (!ro1.u0(serialName)) {
         if (!kind.equals(StructureKind.CLASS)) {
            ElementBuilder builder = new ElementBuilder(serialName);
            return new SerialDescriptorImpl2(serialName, kind, builder.nameSet.size(), da.e0(typeParameters), builder);
         }
         ck.k("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
         return null;
      }
      ck.k("Blank serial names are prohibited");
      return null;
   }

   /**
    * Wraps exception in jc1, whose d field throwOnFailure rethrows. getClass() rejects a null
    * exception with NullPointerException first.
    */
   public static final jc1 createFailure(Throwable exception) {
      exception.getClass();
      return new jc1(exception);
   }

   /**
    * Binary search for the paragraph whose half-open range [b, c) contains index. Example: ranges
    * [0,5), [5,12), [12,20) and index 7 give middle 1, where b 5 <= 7 and c 12 > 7, so 1 is
    * returned. An index above the c of mj.n0(paragraphs) is reported first. A miss yields -(low +
    * 1), which is reported with the list's contents.
    */
   public static final int findParagraphIndex(int index, List paragraphs) {
      int lastEnd = ((p21) mj.n0(paragraphs)).c;
      if (index > ((p21) mj.n0(paragraphs)).c) {
         sa0.a("Index " + index + " should be less or equal than last line's end " + lastEnd);
      }
      int high = paragraphs.size() - 1;
      int low = 0;
      int middle;
      while (true) {
         if (low > high) {
            middle = -(low + 1);
            break;
         }
         // low + high >>> 1 parses as (low + high) >>> 1. The unsigned shift keeps the midpoint
         // right even when the sum overflows int.
         middle = low + high >>> 1;
         p21 paragraph = (p21) paragraphs.get(middle);
         int comparison;
         if (paragraph.b > index) {
            comparison = 1;
         } else if (paragraph.c <= index) {
            comparison = -1;
         } else {
            comparison = 0;
         }
         if (comparison < 0) {
            low = middle + 1;
            continue;
         }
         if (comparison <= 0) {
            break;
         }
         high = middle - 1;
      }
      if (middle >= 0 && middle < paragraphs.size()) {
         return middle;
      }
      sa0.a(xj.r(middle, "Found paragraph index ", " should be in range [0, ").append(paragraphs.size())
            .append(").\nDebug info: index=").append(index).append(", paragraphs=[")
            .append(jo0.a(paragraphs, null, new se0((byte) 14), 31)).append(']').toString());
      return middle;
   }

   public static final int findLineIndex(int line, List paragraphs) {
      int high = paragraphs.size() - 1;
      int low = 0;
      while (low <= high) {
         int middle = low + high >>> 1;
         p21 paragraph = (p21) paragraphs.get(middle);
         int comparison;
         if (paragraph.d > line) {
            comparison = 1;
         } else if (paragraph.e <= line) {
            comparison = -1;
         } else {
            comparison = 0;
         }
         if (comparison < 0) {
            low = middle + 1;
            continue;
         }
         if (comparison <= 0) {
            return middle;
         }
         high = middle - 1;
      }
      return -(low + 1);
   }

   /**
    * Chains two cached values. The decay holder is rebuilt when composer.d reports a change in
    * density.b() or nothing is cached. The FlingBehavior is rebuilt when the decay holder changes,
    * so a density change carries through both.
    */
   public static FlingBehavior rememberFlingBehavior(lm composer) {
      float friction = an1.a;
      s60 density = (s60) composer.k(PlatformLocals.LocalDensity);
      boolean densityChanged = composer.d(density.b());
      Object decayCache = composer.P();
      w22 emptySlot = bm.a;
      if (densityChanged || decayCache == emptySlot) {
         FlingMath splineSpec = new FlingMath(friction, density);
         decayCache = new DecaySpecHolder(splineSpec);
         composer.j0(decayCache);
      }
      DecaySpecHolder decaySpec = (DecaySpecHolder) decayCache;
      boolean decayChanged = composer.g(decaySpec);
      Object behavior = composer.P();
      if (decayChanged || behavior == emptySlot) {
         behavior = new FlingBehavior(decaySpec);
         composer.j0(behavior);
      }
      return (FlingBehavior) behavior;
   }

   /**
    * Searches forward, offering a node before its descendants. Ordinal 3 offers node itself when
    * it can take focus, and if onFound declines, the children are not tried; a node that cannot
    * take focus has its children searched. Ordinals 0 and 2 search the children. Ordinal 1
    * searches the active child's subtree, then later siblings through searchFocusFallback with
    * direction 1.
    */
   public static final boolean forwardFocusSearch(FocusTarget node, tv onFound) {
      int ordinal = node.getFocusState().ordinal();
      if (ordinal != 0) {
         if (ordinal == 1) {
            FocusTarget focusedChild = node.activeChild();
            if (focusedChild != null) {
               return forwardFocusSearch(focusedChild, onFound) || searchFocusFallback(node, focusedChild, 1, onFound);
            }
            ck.n("ActiveParent must have a focusedChild");
            return false;
         }
         if (ordinal != 2) {
            if (ordinal == 3) {
               if (node.canFocus()) {
                  return (Boolean) onFound.h(node);
               }
               return searchChildrenForward(node, onFound);
            }
            ck.c();
            return false;
         }
      }
      return searchChildrenForward(node, onFound);
   }

   /**
    * Tries siblings beyond focused among node's children through generateAndSearchChildren first,
    * with direction 1 for forward and 2 for backward, as the two search methods pass it.
    */
   public static final boolean searchFocusFallback(FocusTarget node, FocusTarget focused, int direction, tv onFound) {
      if (generateAndSearchChildren(node, focused, direction, onFound)) {
         return true;
      }
      FocusTarget activeNode = FocusSearchHolder.current().getActiveTarget();
      // Runs only after no remaining child accepted. It asks d01.searchBeyondBounds with a d01 callback built from
      // the focus owner's current node. A null answer counts as false.
      Boolean result = (Boolean) d01.searchBeyondBounds(node, direction, new d01(activeNode, node, focused, direction, onFound));
      if (result != null) {
         return result;
      }
      return false;
   }

   /**
    * size packs two floats as raw bits, width in the high 32 and height in the low 32. Each half
    * is divided by 2 and packed back the same way. Example: 100 by 40 gives 50 by 20, and a NaN
    * half stays NaN.
    */
   public static final long halve(long size) {
      float width = Float.intBitsToFloat((int) (size >> 32)) / 2.0F;
      float height = Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0F;
      long widthBits = Float.floatToRawIntBits(width);
      return Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
   }

   /**
    * Combines three parts with multiplier 31. The first is the serial name's hash times 31 plus
    * Arrays.hashCode of typeParameters. The second hashes the serial names of the element
    * descriptors, with 0 for null. The third hashes their kinds, with 0 for null. For two elements
    * the name part is (31 + h0) * 31 + h1, and the result is (base * 31 + names) * 31 + kinds.
    */
   public static final int hashSerialDescriptor(SchemaDescriptor descriptor, SchemaDescriptor[] typeParameters) {
      typeParameters.getClass();
      int baseHash = descriptor.getSerialName().hashCode() * 31 + Arrays.hashCode(typeParameters);
      int remaining = descriptor.getElementCount();
      int namesHash = 1;
      while (true) {
         int nameHash = 0;
         if ((remaining > 0 ? 1 : 0) == 0) {
            break;
         }
         int total = descriptor.getElementCount();
         int next = remaining - 1;
         // total - remaining runs 0, 1, ..., getElementCount() - 1; for example, a count of 3 reads elements 0, 1, 2.
         SchemaDescriptor element = descriptor.getElementDescriptor(total - remaining);
         int partial = namesHash * 31;
         String elementName = element.getSerialName();
         if (elementName != null) {
            nameHash = elementName.hashCode();
         }
         namesHash = partial + nameHash;
         remaining = next;
      }
      int remainingKinds = descriptor.getElementCount();
      int kindsHash = 1;
      int nextKind;
      for (; (remainingKinds > 0 ? 1 : 0) != 0; remainingKinds = nextKind) {
         int total = descriptor.getElementCount();
         nextKind = remainingKinds - 1;
         StateFactory2 kind = descriptor.getElementDescriptor(total - remainingKinds).getKind();
         kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : 0);
      }
      return (baseHash * 31 + namesHash) * 31 + kindsHash;
   }

   /** The configuration's properties in the scatter-map layout populateViewStructure walks. */
   private static dw0 scatterMapOf(SemanticsConfig config) {
      // Copies each entry of config.props into a new dw0 through l. populateViewStructure then
      // walks that map by its control bytes.
      dw0 map = new dw0();
      for (java.util.Map.Entry entry : config.props.entrySet()) {
         map.l(entry.getKey(), entry.getValue());
      }
      return map;
   }

   /** The android widget class a role stands for (by Role's values), or null. GUESS: the platform widgets. */
   private static String roleClassName(int role) {
      // Values 2 and 4, and any value not listed, give null, so populateViewStructure keeps the
      // class name set before.
      switch (role) {
         case 0:
            return "android.widget.Button";
         case 1:
            return "android.widget.CheckBox";
         case 3:
            return "android.widget.RadioButton";
         case 5:
            return "android.widget.ImageView";
         case 6:
            return "android.widget.Spinner";
         default:
            return null;
      }
   }

   public abstract void setPrimaryState(boolean value);

   public abstract void setSecondaryState(boolean value);

   /**
    * The cast to T is erased at run time, so thrown leaves unchanged whatever its type, including
    * checked exceptions the caller does not declare. The RuntimeException return type lets callers
    * write throw sneakyThrow(...), and the method never returns normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /** A descriptor's toString (kotlinx's toStringImpl): "name(element: type, ...)". */
   public static String describe(TypeDescriptor descriptor) {
      // An arity of 0 gives "name()". From the second element on, each is preceded by ", ".
      StringBuilder sb = new StringBuilder(descriptor.serialName()).append('(');
      for (int i = 0; i < descriptor.getArity(); i++) {
         if (i > 0) {
            sb.append(", ");
         }
         sb.append(descriptor.getParameterName(i)).append(": ").append(descriptor.getElementDescriptor(i).serialName());
      }
      return sb.append(')').toString();
   }

   /**
    * A day's results with their review and share actions, as StreakLambda's default kind shows them. Its body
    * stands in no file of the sources, and nothing builds a StreakLambda of that kind.
    */
   public static final void showResults(DateValue day, List results, ContentSource review, ContentSource share,
         ComposerScope composer, int changed) {
      throw new IllegalStateException("ResultChecks.showResults: the day's results have no body in the sources");
   }
}
