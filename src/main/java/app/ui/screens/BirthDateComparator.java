/*
 * Orders two Member objects by birth date, replacing a null birth date, or one that oe.g_2.r0
 * accepts, with the placeholder "9999-99-99" on either side before handing both strings to
 * g8.g_2.o.
 */
package app.ui.screens;

import com.valtetro.app.core.model.Member;

import java.util.Comparator;

public final class BirthDateComparator implements Comparator {
  @Override
  public final int compare(Object t, Object t2) {
    String str;
    String birthDate = ((Member) t).getBirthDate();
    String str2 = "9999-99-99";
    if (birthDate != null) {
        if (oe.g_2.r0(birthDate)) {
            birthDate = null;
        }
        if (birthDate == null) {
            birthDate = "9999-99-99";
        }
    } else {
        birthDate = "9999-99-99";
    }
    String birthDate2 = ((Member) t2).getBirthDate();
    if (birthDate2 != null) {
        if (oe.g_2.r0(birthDate2)) {
            birthDate2 = null;
        }
        if (birthDate2 != null) {
            str = birthDate2;
            return g8.g_2.o(birthDate, str);
        }
    }
    str = str2;
    // Reached when the second birth date is null or rejected, so str2 stands in; for example,
    // "1980-05-01" against null gives ("1980-05-01", "9999-99-99").
    return g8.g_2.o(birthDate, str);
  }
}
