/*
 * Sorts project contributions newest first: compareValues gets the second contribution's createdAt
 * first, and a null createdAt counts as smallest, so those contributions come last.
 */
package app.family2;

import com.valtetro.app.data.model.ProjectContribution;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/** Orders project contributions by createdAt, newest first. */
public final class ProjectContributionNewestFirst implements Comparator<ProjectContribution> {
    @Override
    public final int compare(ProjectContribution contribution1, ProjectContribution contribution2) {
        return ComparisonsKt.compareValues(contribution2.getCreatedAt(), contribution1.getCreatedAt());
    }
}
