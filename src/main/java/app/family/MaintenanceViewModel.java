package app.family;

import androidx.lifecycle.ViewModel;
import app.family2.CallbackRegistry;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.LinkedHashSet;

/**
 * Maintenance flag and message state; clearing unregisters the live listener and resets both values.
 */
public final class MaintenanceViewModel extends ViewModel {

    public final ue.w0 maintenanceState = ue.n0_2.b(Boolean.FALSE);

    public final ue.w0 messageState = ue.n0_2.b("ExampleApp is undergoing scheduled maintenance. We will be back shortly.");

    public final ue.w0 maintenanceFlow = maintenanceState;

    public final ue.w0 messageFlow = messageState;

    public ListenerRegistration connection;

    public MaintenanceViewModel() {
        super();
    }

    /**
     * Listens to config/maintenance while signed in: FamilyListenerDispatcher's maintenance kind
     * copies its "active" flag and message into the two states. clearState removes the listener.
     */
    public final void startMaintenanceTripwireListener() {
        CallbackRegistry.unregisterCallback(this.connection);
        this.connection = FirebaseFirestore.getInstance().collection("config").document("maintenance")
                .addSnapshotListener(new FamilyListenerDispatcher(this, FamilyListenerDispatcher.DISPATCH_MAINTENANCE));
        CallbackRegistry.registerCallback(this.connection);
    }

    @Override
    public final void onCleared() {
        clearState();
    }

    /**
     * Unregisters and drops the connection, then restores the flag to false and the message to its
     * initial text. Both states then match a freshly built instance.
     */
    public final void clearState() {
        LinkedHashSet callbacks = CallbackRegistry.pendingCallbacks;
        CallbackRegistry.unregisterCallback(this.connection);
        this.connection = null;
        Boolean state = Boolean.FALSE;
        ue.w0 maintenanceState = this.maintenanceState;
        maintenanceState.k(null, state);
        ue.w0 messageState = this.messageState;
        messageState.k(null, "ExampleApp is undergoing scheduled maintenance. We will be back shortly.");
    }
}
