/*
 * Orders FamilyEvent objects by getEventDate and leaves the date comparison to g8.g_2.o; arguments
 * of any other type fail the casts.
 */
package app.ui.screens;

import com.valtetro.app.core.model.FamilyEvent;

import java.util.Comparator;

public final class FamilyEventDateComparator implements Comparator
{
    @Override
    public final int compare(Object o1, Object o2)
    {
        FamilyEvent first = (FamilyEvent) o1;
        FamilyEvent second = (FamilyEvent) o2;
        return g8.g_2.o(first.getEventDate(), second.getEventDate());
    }
}
