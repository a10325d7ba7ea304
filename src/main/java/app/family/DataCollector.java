/*
 * Receives emissions from three flows for FamilyInsightsViewModel, with $r8$classId choosing the
 * branch: 0 takes the member list, 1 a heritage profiles snapshot, and any other value a family
 * ancestry snapshot. Each branch writes its data, and any read error, into the view model's fields
 * and then calls refreshInsights. Insights are therefore rebuilt from whatever the three sources
 * last delivered, in whatever order they arrive. The collector keeps no state of its own beyond
 * the branch id and the view model it writes into.
 */
package app.family;

import app.family2.FamilyAncestrySnapshot;
import app.family2.HeritageProfilesSnapshot;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class DataCollector implements FlowCollector {
    /**
     * Fixed at construction, it picks the cast and the fields emit uses, so it must match the flow
     * this collector is attached to; a mismatch makes the cast throw ClassCastException.
     */
    public final int $r8$classId;
    public final FamilyInsightsViewModel this$0;

    public DataCollector(FamilyInsightsViewModel familyInsightsViewModel, int i) {
        this.$r8$classId = i;
        this.this$0 = familyInsightsViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                List list = (List) obj;
                FamilyInsightsViewModel familyInsightsViewModel = this.this$0;
                // The fields are written before refreshInsights so it sees the new values;
                // membersLoaded marks that a member list has arrived, even an empty one.
                familyInsightsViewModel.members = list;
                familyInsightsViewModel.membersLoaded = true;
                FamilyInsightsViewModel.refreshInsights(familyInsightsViewModel);
                return Unit.INSTANCE;
            case 1:
                HeritageProfilesSnapshot heritageProfilesSnapshot = (HeritageProfilesSnapshot) obj;
                FamilyInsightsViewModel familyInsightsViewModel2 = this.this$0;
                familyInsightsViewModel2.heritageProfiles = heritageProfilesSnapshot.profiles;
                familyInsightsViewModel2.profilesError = heritageProfilesSnapshot.readError;
                FamilyInsightsViewModel.refreshInsights(familyInsightsViewModel2);
                return Unit.INSTANCE;
            default:
                FamilyAncestrySnapshot familyAncestrySnapshot = (FamilyAncestrySnapshot) obj;
                FamilyInsightsViewModel familyInsightsViewModel3 = this.this$0;
                familyInsightsViewModel3.ancestry = familyAncestrySnapshot.ancestry;
                familyInsightsViewModel3.ancestryError = familyAncestrySnapshot.readError;
                FamilyInsightsViewModel.refreshInsights(familyInsightsViewModel3);
                return Unit.INSTANCE;
        }
    }
}
