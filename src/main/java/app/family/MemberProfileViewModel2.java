package app.family;

import androidx.lifecycle.ViewModel;
import app.family2.MemberRepository;
import app.family2.FirestoreProvider;
import com.google.firebase.firestore.FirebaseFirestore;
import com.valtetro.app.core.model.AppUser;
import com.valtetro.app.core.model.HeritageProfile;
import com.valtetro.app.core.model.Member;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class MemberProfileViewModel2 extends ViewModel {
    public AppUser currentUser;
    public String familyId;
    public final MemberRepository familyCache;
    public final FirestoreProvider memberCache;
    public final ue.w0<HeritageProfilesUiState> state;
    public final ue.j0_2 readonlyState;
    public Member selectedMember;
    /** The user:family:member key of the last load (AppStateCoroutine 8). */
    public String loadedKey;

    public MemberProfileViewModel2() {
        this.memberCache = new FirestoreProvider(0);
        this.familyCache = new MemberRepository();
        this.state = ue.n0_2.b(new HeritageProfilesUiState());
        this.readonlyState = new ue.j0_2(this.state);
    }

    // Fallback profile built from the member's ethnicity data when none is stored
    public static final HeritageProfile buildHeritageProfile(MemberProfileViewModel2 memberProfileViewModel2, AppUser appUser, Member member) {
        String userId = appUser.getUserId();
        String familyId = appUser.getFamilyId();
        Map<String, Float> ethnicity = member != null ? member.getEthnicity() : null;
        // An empty ethnicity map falls back to ethnicityBreakdown. A null map, or a null member,
        // gives an empty map.
        if (ethnicity != null && ethnicity.isEmpty()) {
            ethnicity = member.getEthnicityBreakdown();
        }
        if (ethnicity == null) {
            ethnicity = MapsKt.emptyMap();
        }
        String ethnicitySource = member != null ? member.getEthnicitySource() : null;
        // A null ethnicity source is stored as an empty string, so the field is never null.
        return new HeritageProfile(userId, familyId, "", "", "", ethnicity, kotlin.collections.CollectionsKt.emptyList(), "", false, "", "", "", ethnicitySource == null ? "" : ethnicitySource, "", 0L);
    }

    /** The Firestore instance the profile loaders follow. */
    public final FirebaseFirestore getFirestore() {
        return this.memberCache.firestore;
    }

    /** The repository AppTaskContinuation's saves (cases 11, 12) write through: the Firestore provider the loaders follow. */
    public final FirestoreProvider getHeritageRepository() {
        return this.memberCache;
    }

    /** The member whose heritage is shown, as the member-list collector reads and sets it. */
    public final Member getFamilyMember() {
        return this.selectedMember;
    }

    public final void setFamilyMember(Member member) {
        this.selectedMember = member;
    }

    /** The heritage state, typed for Kotlin readers. */
    @SuppressWarnings("unchecked")
    public final ue.w0<HeritageProfilesUiState> getProfileState() {
        return (ue.w0<HeritageProfilesUiState>) this.state;
    }

    /** The same typed state, under the name the edit actions use. */
    public final ue.w0<HeritageProfilesUiState> getUiState() {
        return getProfileState();
    }

    /** The signed-in user, under the name AppStateCoroutine 8 sets it. */
    public final AppUser getUser() {
        return this.currentUser;
    }

    public final void setUser(AppUser appUser) {
        this.currentUser = appUser;
    }

    public final HeritageProfile buildHeritageProfile(AppUser appUser, Member member) {
        return buildHeritageProfile(this, appUser, member);
    }
}
