/*
 * Holds an oral history entry with its text, its editing flags and its edit, publish, delete and
 * save callbacks. On invoke it passes them, with the composer argument, to
 * StoryScreensKt.storyEntryCard.
 */
package app.ui.screens;

import com.valtetro.app.core.model.OralHistoryEntry;

public final class OralHistoryEntryAction implements ge.e_2 {
  public final OralHistoryEntry $entry;

  public final String $text;

  public final ge.a_2 $onStartEdit;

  public final ge.a_2 $onPublish;

  public final ge.a_2 $onDelete;

  public final ge.c_2 $onSaveEdit;

  public final boolean $isEditor;

  public final boolean $isEditing;

  /**
   * The int argument is not stored, and invoke always passes b1.s_2.G(1) in its place.
   */
  public OralHistoryEntryAction(OralHistoryEntry oralHistoryEntry, String str, boolean z, boolean z2, ge.a_2 actionCallback, ge.a_2 actionCallback2, ge.a_2 actionCallback3, ge.c_2 valueCallback, int i) {
    this.$entry=oralHistoryEntry;
    this.$text=str;
    // z is the editing flag and z2 the editor flag; storyEntryCard receives them in that same
    // order.
    this.$isEditing=z;
    this.$isEditor=z2;
    this.$onStartEdit=actionCallback;
    this.$onPublish=actionCallback2;
    this.$onDelete=actionCallback3;
    this.$onSaveEdit=valueCallback;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    b1.k0_2 composer = (b1.k0_2) obj;
    ((Number) obj2).intValue();
    StoryScreensKt.storyEntryCard(this.$entry, this.$text, this.$isEditing, this.$isEditor, this.$onStartEdit, this.$onPublish, this.$onDelete, this.$onSaveEdit, composer, b1.s_2.G(1));
    return rd.a0_2.a;
  }
}
