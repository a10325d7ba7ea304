/*
 * A two-argument composable wrapper that renders storyTypeFilter for kind 0 and storyTypeChips for
 * any other kind. Both get the story type, the value callback, the composer argument and
 * b1.s_2.G(1).
 */
package app.ui.screens;

import com.valtetro.app.core.model.StoryType;

public final class StoryActionHandler implements ge.e_2 {
  public final int kind;

  public final StoryType storyType;

  public final ge.c_2 callback;

  /**
   * i is not stored; i2 becomes the kind.
   */
  public StoryActionHandler(StoryType storyType, ge.c_2 valueCallback, int i, int i2) {
    this.kind=i2;
    this.storyType=storyType;
    this.callback=valueCallback;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    kotlin.Unit unit;
    switch (this.kind) {
      case 0:
        b1.k0_2 composer = (b1.k0_2) obj;
        ((Number) obj2).intValue();
        StoryScreensKt.storyTypeFilter(this.storyType, this.callback, composer, b1.s_2.G(1));
        unit = rd.a0_2.a;
        break;
      default:
        b1.k0_2 composer2 = (b1.k0_2) obj;
        ((Number) obj2).intValue();
        StoryScreensKt.storyTypeChips(this.storyType, this.callback, composer2, b1.s_2.G(1));
        unit = rd.a0_2.a;
        break;
    }
    return unit;
  }
}
