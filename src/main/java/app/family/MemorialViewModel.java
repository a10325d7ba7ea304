package app.family;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.EmptyList;
import app.family2.MemberRepository;
import com.valtetro.app.core.model.Announcement;
import com.google.firebase.firestore.DocumentSnapshot;
import coroutinebuilders.CoroutineBuildersKt;
import flow.ReadonlyStateFlow;
import flow.StateFlowImpl;
import flow.StateFlowKt;

/**
 * Each state is a writable flow paired with a read-only view for observers.
 */
public final class MemorialViewModel extends ViewModel {
   public String memorialId;
   public String memberId;
   public DocumentSnapshot lastSnapshot;
   public final MemberRepository repository;
   public final StateFlowImpl _items;
   public final ReadonlyStateFlow items;
   public final StateFlowImpl _hasMore;
   public final ReadonlyStateFlow hasMore;
   public final StateFlowImpl _loading;
   public final ReadonlyStateFlow loading;
   public final StateFlowImpl _error;
   public final ReadonlyStateFlow error;
   public final StateFlowImpl _selection;
   public final ReadonlyStateFlow selection;
   public final StateFlowImpl _refreshing;
   public final ReadonlyStateFlow refreshing;
   // The announcement form: a post in progress, its error, and the draft being written.
   public final StateFlowImpl<Boolean> isPosting = StateFlowKt.MutableStateFlow(Boolean.FALSE);
   public final StateFlowImpl<String> formError = StateFlowKt.MutableStateFlow(null);
   public Announcement draftAnnouncement;
   // The newest announcement as collected (CombinedFlowCollector 0).
   public final StateFlowImpl<Announcement> latestAnnouncement = StateFlowKt.MutableStateFlow(null);

   public MemorialViewModel() {
      super();
      this.repository = new MemberRepository();
      _items = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
      items = new ReadonlyStateFlow(_items);
      // One Boolean.FALSE starts all three flags. Boolean is immutable, so sharing it changes
      // nothing.
      Boolean initial = Boolean.FALSE;
      _hasMore = StateFlowKt.MutableStateFlow(initial);
      hasMore = new ReadonlyStateFlow(_hasMore);
      _loading = StateFlowKt.MutableStateFlow(initial);
      loading = new ReadonlyStateFlow(_loading);
      _error = StateFlowKt.MutableStateFlow(null);
      error = new ReadonlyStateFlow(_error);
      _selection = StateFlowKt.MutableStateFlow(null);
      selection = new ReadonlyStateFlow(_selection);
      _refreshing = StateFlowKt.MutableStateFlow(initial);
      refreshing = new ReadonlyStateFlow(_refreshing);
   }

   /** The next page of announcements, as the news list's load-more button (ScreenLambda kind 6) calls it. */
   public final void loadMoreAnnouncements() {
      loadPage(false);
   }

   public final void loadPage(boolean reset) {
      String id = memorialId;
      // Skip when nothing is selected, a load is running, or there is no further page to fetch.
      if (id == null || (Boolean)_loading.getValue() || !reset && !(Boolean)_hasMore.getValue()) {
         return;
      }
      // The load runs in viewModelScope and is cancelled when the ViewModel is cleared.
      CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(this), null, new LoadTask(this, id, reset, null, 1), 3);
   }

   // The announcement pager's lists under the names its delete and refresh bodies use.
   @SuppressWarnings("unchecked")
   public final StateFlowImpl<java.util.List<Announcement>> getAnnouncements() {
      return (StateFlowImpl<java.util.List<Announcement>>) _items;
   }

   @SuppressWarnings("unchecked")
   public final StateFlowImpl<String> getErrorMessage() {
      return (StateFlowImpl<String>) _error;
   }

   @SuppressWarnings("unchecked")
   public final StateFlowImpl<Announcement> getSelectedAnnouncement() {
      return (StateFlowImpl<Announcement>) _selection;
   }

   // The paging cursor and the reload under the names the sign-in reload (DispatchingLambda's last kind) uses.
   public final DocumentSnapshot getSession() {
      return lastSnapshot;
   }

   public final void setSession(DocumentSnapshot snapshot) {
      lastSnapshot = snapshot;
   }

   public final void loadMemorial(boolean reset) {
      loadPage(reset);
   }
}
