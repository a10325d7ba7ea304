/*
 * Writes loaded heritage data into MemberProfileViewModel2's state. The constructor that takes the
 * view model first sets $r8$classId to 0 and handles a member's HeritageProfile; the one that
 * takes the user first sets it to 1 and handles a FamilyAncestry. A null emission is replaced by
 * an empty fallback built for the user, so the state always holds something to show or edit. A
 * boolean in the state records whether real data arrived. Each branch retries its copy until i
 * accepts it against the value it read.
 */
package app.family;

import com.valtetro.app.core.model.AppUser;
import com.valtetro.app.core.model.FamilyAncestry;
import com.valtetro.app.core.model.HeritageProfile;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProfileUpdater implements FlowCollector {
    public final int $r8$classId;
    public final AppUser $user;
    public final MemberProfileViewModel2 this$0;

    public ProfileUpdater(MemberProfileViewModel2 memberProfileViewModel2, AppUser appUser) {
        this.$r8$classId = 0;
        this.this$0 = memberProfileViewModel2;
        this.$user = appUser;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object obj2;
        switch (this.$r8$classId) {
            case 0:
                HeritageProfile heritageProfile = (HeritageProfile) obj;
                ue.w0 mutableStateFlow = this.this$0.state;
                HeritageProfilesUiState heritageProfilesUiState;
                HeritageProfile profile;
                // Each pass rereads the state and rebuilds the fallback from selectedMember as it
                // is at that moment. Mask 7866 leaves bits 0, 2, 6 and 8 clear, so only the
                // profile, the loaded flag, the draft and a false flag change. While editing is
                // on, the existing draft is kept instead of the new profile.
                do {
                    obj2 = mutableStateFlow.getValue();
                    heritageProfilesUiState = (HeritageProfilesUiState) obj2;
                    if (heritageProfile == null) {
                        MemberProfileViewModel2 memberProfileViewModel2 = this.this$0;
                        profile = MemberProfileViewModel2.buildHeritageProfile(memberProfileViewModel2, this.$user, memberProfileViewModel2.selectedMember);
                    } else {
                        profile = heritageProfile;
                    }
                } while (!mutableStateFlow.i(obj2, HeritageProfilesUiState.copy$default(heritageProfilesUiState, profile, null, heritageProfile != null, false, false, false, heritageProfilesUiState.getProfileEditing() ? heritageProfilesUiState.getProfileDraft() : profile, null, false, false, null, null, 7866)));
                return Unit.INSTANCE;
            default:
                FamilyAncestry familyAncestry = (FamilyAncestry) obj;
                FamilyAncestry ancestry;
                // A null ancestry becomes an empty one for the user's family, with empty lists, an
                // empty map, empty strings and a zero time.
                if (familyAncestry == null) {
                    ancestry = new FamilyAncestry(this.$user.getFamilyId(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.MapsKt.emptyMap(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), "", "", 0L, "");
                } else {
                    ancestry = familyAncestry;
                }
                ue.w0 mutableStateFlow2 = this.this$0.state;
                HeritageProfilesUiState heritageProfilesUiState2;
                // Mask 7797 leaves bits 1, 3, 7 and 8 clear. Only the ancestry, whether it was
                // really loaded, the family draft (the existing one is kept while editing) and a
                // false flag change.
                do {
                    obj2 = mutableStateFlow2.getValue();
                    heritageProfilesUiState2 = (HeritageProfilesUiState) obj2;
                } while (!mutableStateFlow2.i(obj2, HeritageProfilesUiState.copy$default(heritageProfilesUiState2, null, ancestry, false, familyAncestry != null, false, false, null, heritageProfilesUiState2.getFamilyEditing() ? heritageProfilesUiState2.getFamilyDraft() : ancestry, false, false, null, null, 7797)));
                return Unit.INSTANCE;
        }
    }

    public ProfileUpdater(AppUser appUser, MemberProfileViewModel2 memberProfileViewModel2) {
        this.$r8$classId = 1;
        this.$user = appUser;
        this.this$0 = memberProfileViewModel2;
    }
}
