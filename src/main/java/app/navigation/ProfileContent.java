package app.navigation;

import app.cel.functions.ComposerScope;
import app.cel.functions.ComposerSupport;
import app.cel.functions.CompositionLocals;

import app.fonts.FontStyle;

import app.functions.AlignedBox;
import app.functions.ArrangementValues;
import app.functions.BoxLayout;
import app.functions.Column;

import app.heritage.HeritageScreens;

import app.helpers.SharedFunctions;

import app.lambdas.SuspendFunction2;

import app.layout.AlignmentValues;
import app.layout.Modifier;
import app.layout.ModifierChain;
import app.layout.ModifierCompanion;
import app.layout.VerticalAlignment;

import app.mapping.TextStyles;

import app.nodes.LayoutNodeFactory;
import app.nodes.UiNode;
import app.nodes.UiNodeSetters;

import app.runtime.Unit;

import app.ui.screens.TributeReactions;

import app.ui2.AppColorScheme;
import app.ui2.AppTypographyLocal;
import app.ui2.Text;

import app.units.DurationUnits;

import com.valtetro.app.core.model.AppUser;

/**
 * Composable body chosen by constructor: kind 0 re-renders a wrapped function, kind 1 a user
 * badge, and kind 2 a label with an optional count. data holds the type that its constructor took.
 */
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
      case 0:
        SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.data;
        ComposerScope composer = (ComposerScope) obj;
        ((Integer) obj2).intValue();
        // The low bit is forced on before the changed flags are updated for the repeated call.
        int updatedFlags = ComposerSupport.updateChangedFlags(this.count | 1);
        SharedFunctions.render(this.flag, suspendFunction2, composer, updatedFlags);
        break;
      case 1:
        AppUser user = (AppUser) this.data;
        ComposerScope composer2 = (ComposerScope) obj;
        ((Integer) obj2).intValue();
        int updatedFlags2 = ComposerSupport.updateChangedFlags(this.count | 1);
        HeritageScreens.userBadge(user, this.flag, composer2, updatedFlags2);
        break;
      default:
        String str = (String) this.data;
        ComposerScope composer3 = (ComposerScope) obj;
        int intValue = ((Integer) obj2).intValue();
        // The low bit of the flags, and whether the low two bits equal 2, are passed to the
        // composer to decide if this group can be skipped.
        if (!composer3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
          composer3.skipToGroupEnd();
        } else {
          Modifier paddedModifier = Column.padding(
              ModifierCompanion.instance,
              10,
              5);
          VerticalAlignment alignment = AlignmentValues.center;
          AlignedBox measurePolicy = BoxLayout.measurePolicy(
              ArrangementValues.spacedBy(4),
              alignment,
              composer3, 54);
          long hash = composer3.compoundKeyHash;
          // Folds the 64-bit hash into an int by XOR-ing its halves, e.g. 0x0000000100000002 gives
          // 1 ^ 2 = 3.
          int i11 = (int) (hash ^ (hash >>> 32));
          CompositionLocals locals = composer3.currentLocals();
          Modifier resolvedModifier = ModifierChain.materialize(
              composer3, paddedModifier);
          UiNode.companion.getClass();
          LayoutNodeFactory layoutNodeFactory = UiNodeSetters.factory;
          composer3.startNode();
          // A new node is created while inserting; otherwise the existing node is reused, and the
          // properties below are written to it.
          if (composer3.inserting) {
            composer3.createNode(
                layoutNodeFactory);
          } else {
            composer3.useNode();
          }

          // The measure policy, locals, key hash and modifier are applied to the node in this
          // order.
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
          // A count of zero or less shows no number but still opens and closes a group, so both
          // branches leave the same group structure.
          if (i12 > 0) {
            composer3.startGroup(
                -1101719549);
            // The count uses the label style, with the selected tint and bold weight when flag is
            // set.
            Text.render(String.valueOf(i12), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                TextStyles.copy(((AppColorScheme) composer3.consume(AppTypographyLocal.local)).labelStyle,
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
          composer3.endGroup(true);
        }
        break;
    }
    return Unit.INSTANCE;
  }
}
