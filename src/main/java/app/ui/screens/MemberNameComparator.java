/*
 * Compares Member objects by full name, returning whatever g8.g_2.o gives for the two getFullName
 * strings.
 */
package app.ui.screens;

import com.valtetro.app.core.model.Member;

import java.util.Comparator;

public final class MemberNameComparator implements Comparator {
  @Override
  public final int compare(Object t, Object t2) {
    return g8.g_2.o(((Member) t).getFullName(), ((Member) t2).getFullName());
  }
}
