/*
 * A composer-invoked callback that calls AppUiUtils.DocumentListItem for one document, forwarding
 * the captured document, the two booleans, the title and the two callbacks unchanged, then returns
 * Unit.
 */
package app.ui.screens;

import callbacks.ActionCallback;
import callbacks.SuspendFunction2;
import com.valtetro.app.data.model.FamilyDocument;
import app.heritage.AppUiUtils;
import kotlin.Unit;
import app.cel.functions.Composer;
import app.cel.functions.ComposerKt;

public final class DocumentViewerLambda implements SuspendFunction2 {
   public final FamilyDocument document;
   public final boolean showHeader;
   public final boolean showFooter;
   public final String title;
   public final ActionCallback onDelete;
   public final ActionCallback onSave;

   public DocumentViewerLambda(FamilyDocument document, boolean showHeader, boolean showFooter, String title, ActionCallback onDelete, ActionCallback onSave, int unusedFlags) {
      this.document = document;
      this.showHeader = showHeader;
      this.showFooter = showFooter;
      this.title = title;
      this.onDelete = onDelete;
      this.onSave = onSave;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The callee gets updateChangedFlags(1), not a value taken from changedArg. changedArg is
      // only cast to Number, and that cast throws for any other type.
      int flags = ComposerKt.updateChangedFlags(1);
      AppUiUtils.DocumentListItem(this.document, this.showHeader, this.showFooter, this.title, this.onDelete, this.onSave, composer, flags);
      return Unit.INSTANCE;
   }
}
