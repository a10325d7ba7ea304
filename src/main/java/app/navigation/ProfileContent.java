/*
 * Composable body whose kind is fixed by which constructor built it: a flag with a
 * SuspendFunction2 is kind 0, an AppUser is kind 1, and a String label is kind 2. Kinds 0 and 1
 * return Unit here without emitting anything. Kind 2 emits one layout node padded by 10 and 5,
 * with children spaced by 4 and vertically centred. The node holds the label at text size 14 and,
 * when count is positive, the count as a second text styled by flag.
 */
package app.navigation;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.cel.functions.Composer;
import app.cel.functions.ComposerSupport;

import app.fonts.FontStyle;

import app.functions.ArrangementValues;
import app.functions.BoxLayout;
import app.functions.Column;

import app.lambdas.SuspendFunction2;

import app.layout.AlignmentValues;
import app.layout.ModifierChain;
import app.layout.ModifierCompanion;

import app.mapping.TextStyles;

import app.nodes.UiNode;
import app.nodes.UiNodeSetters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.screens.TributeReactions;

import app.ui2.AppTypographyLocal;
import app.ui2.Text;

import app.units.DurationUnits;

import com.valtetro.app.core.model.AppUser;

import material.TypographyKt;

public final class ProfileContent implements SuspendFunction2 {
  public final Object data;
  public final boolean flag;
  public final int count;
  public final int kind;

  public ProfileContent(AppUser user, boolean z, int i) {
    this.kind = 1;
    this.data = user;
    this.flag = z;
    this.count = i;
  }

  public ProfileContent(String str, int i, boolean z) {
    this.kind = 2;
    this.data = str;
    this.count = i;
    this.flag = z;
  }

  public ProfileContent(boolean z, SuspendFunction2 suspendFunction2, int i) {
    this.kind = 0;
    this.flag = z;
    this.data = suspendFunction2;
    this.count = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      // Kinds 0 (SharedFunctions.render's restart) and 1 (HeritageScreens.userBadge) wait in
      // ProfileContentBranches.java.
      case 0:
      case 1:
        break;
      default:
        String str = (String) this.data;
        Composer composer3 = Composer.of(obj);
        int intValue = ((Integer) obj2).intValue();
        // The composer receives bit 0 of the flags and whether the low two bits differ from 2. For
        // example, flags 2 pass 0 and false, and flags 3 pass 1 and true.
        if (!composer3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
          composer3.skipToGroupEnd();
        } else {
          Modifier paddedModifier = Column.padding(
              ModifierCompanion.instance,
              10,
              5);
          Alignment.Vertical alignment = AlignmentValues.center;
          MeasurePolicy measurePolicy = BoxLayout.measurePolicy(
              ArrangementValues.spacedBy(4),
              alignment,
              composer3, 54);
          long hash = composer3.getCompoundKeyHash();
          // The 64-bit compound key hash is folded to an int by XORing its halves; for example,
          // 0x0000000100000002 gives 3.
          int i11 = (int) (hash ^ (hash >>> 32));
          CompositionLocalMap locals = composer3.currentLocals();
          Modifier resolvedModifier = ModifierChain.materialize(
              composer3, paddedModifier);
          UiNode.companion.getClass();
          Function0 layoutNodeFactory = UiNodeSetters.factory;
          // While inserting, a new node is created from the factory; otherwise the existing node
          // is reused. Either way, the setters below update it before any child text is emitted.
          composer3.startNode();
          if (composer3.getInserting()) {
            composer3.createNode(
                layoutNodeFactory);
          } else {
            composer3.useNode();
          }

          ComposerSupport.setValue(
              composer3, UiNodeSetters.setMeasurePolicy, measurePolicy);
          ComposerSupport.setValue(
              composer3, UiNodeSetters.setLocals, locals);
          ComposerSupport.setValue(
              composer3, UiNodeSetters.setKeyHash, Integer.valueOf(i11));
          ComposerSupport.applyKeyHash(
              composer3, UiNodeSetters.applyKeyHash);
          ComposerSupport.setValue(
              composer3, UiNodeSetters.setModifier, resolvedModifier);
          Text.render(
              str,
              null,
              0L,
              DurationUnits.textSize(14),
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              composer3,
              24576,
              0,
              262126);
          int i12 = this.count;
          // Each branch opens a group with its own key, so the composer sees a consistent
          // structure whether or not the count is shown. A count of zero or less gets an empty
          // group.
          if (i12 > 0) {
            composer3.startGroup(
                -1101719549);
            // The count uses the typography label style, copied with selectedTint and bold when
            // flag is set, or accentTint and regular otherwise.
            Text.render(String.valueOf(i12), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                TextStyles.copy(TypographyKt.getLabelStyle((Typography) composer3.consume(AppTypographyLocal.local)),
                this.flag
                    ? TributeReactions.selectedTint
                    : TributeReactions.accentTint, 0L,
                !this.flag
                    ? FontStyle.regular
                    : FontStyle.bold,
                null, null, 0L, 0L, null, 16777210),
                composer3, 0,
                0, 131070);
            composer3.endGroup(false);
          } else {
            composer3.startGroup(
                -1101385121);
            composer3.endGroup(false);
          }
          // endGroup(true) closes the node started above, after both child branches.
          composer3.endGroup(true);
        }
        break;
    }
    return Unit.INSTANCE;
  }
}
