package app.ui.screens;

/**
 * StoryNameAction's kind 0 (the blood finder's group-needed field, BloodScreensKt.showGroupNeeded),
 * split off when its member-form kinds (1-3) joined the build; it waits for what its compile-set.tsv
 * line names.
 */
final class StoryNameActionBranches {
  static Object groupNeeded(StoryNameAction action, Object obj, Object obj2) {
    kotlin.Unit unit;
    b1.k0_2 composer = (b1.k0_2) obj;
    ((Number) obj2).intValue();
    BloodScreensKt.showGroupNeeded(action.$uiName, action.$onNameChange, composer, b1.s_2.G(1));
    unit = rd.a0_2.a;
    return unit;
  }
}
