/*
 * Sorts family projects newest first by swapping the operands of compareValues; projects with a
 * null createdAt fall to the end.
 */
package app.family2;

import com.valtetro.app.data.model.FamilyProject;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/** Orders family projects by createdAt, newest first. */
public final class FamilyProjectNewestFirst implements Comparator<FamilyProject> {
    @Override
    public final int compare(FamilyProject project1, FamilyProject project2) {
        return ComparisonsKt.compareValues(project2.getCreatedAt(), project1.getCreatedAt());
    }
}
