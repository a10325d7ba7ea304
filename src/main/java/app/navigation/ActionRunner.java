/*
 * Performs one teardown step chosen by the kind fixed at construction, casting target to the type
 * that step expects. A kind paired with the wrong target type fails with ClassCastException when
 * run() is called. Kinds 0 to 13 each have their own branch, and any other kind falls to the
 * default branch, which expects a ScreenState. The steps unregister a launcher, clear or unpin
 * lazy-list items, stop an observation, finish an action mode, close or dismiss windows, remove
 * view listeners, unregister callbacks, or finish a pending job.
 */
package app.navigation;

import android.view.ActionMode;
import android.view.View;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import app.actions2.ActionModel;
import app.savedstate.ActivityLauncher;
import app.callbacks.CallbackEntry;
import app.cel.functions.Disposable;
import app.cel.functions.PinHandle;
import app.cel.functions.RememberedValue;
import app.concurrency.PendingJob;
import app.coroutines.ObservationHandle;
import app.family2.CallbackRegistry;
import app.input.DisposeHook;
import app.lazylist.ItemSlot;
import app.lazylist.LazyPinnableItem;
import app.lazylist.PinnedItemHolder;
import app.resources.ClosableEntry;
import app.ui.content.ColumnLayout;
import app.support.PendingAction;
import app.request.ActionModeHolder;
import app.ui2.LayoutListener;
import app.ui2.ScreenState;
import app.window.DialogWindow;
import app.window.PopupHostView;

import java.util.LinkedHashSet;

public final class ActionRunner implements Disposable {
    public final int kind;
    public final Object target;

    /**
     * The target comes first and the kind second, which is the reverse of the field order.
     */
    public ActionRunner(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override
    public final void run() {
        int i = kind;
        Object obj = target;
        switch (i) {
            case 0:
                LauncherRef launcherRef = (LauncherRef) obj;
                ActivityLauncher activityLauncher = launcherRef.launcher;
                // An unset launcher throws instead of being skipped, so disposing before the
                // launcher is assigned is an error.
                if (activityLauncher != null) {
                    activityLauncher.unregister();
                    return;
                }
                throw new IllegalStateException("Launcher has not been initialized");
            case 1:
                ((ItemSlot) obj).value = null;
                return;
            case 2:
                PinnedItemHolder pinnedItemHolder = (PinnedItemHolder) obj;
                PinHandle pinHandle = pinnedItemHolder.handle;
                // The handle is marked inactive before the holder drops it, so any other holder of
                // the same handle sees it released. The field is nulled even when it was already
                // null.
                if (pinHandle != null) {
                    pinHandle.active = false;
                }
                pinnedItemHolder.handle = null;
                return;
            case 3:
                ((LazyPinnableItem) obj).disposed = true;
                return;
            case 4:
                ((ObservationHandle) obj).stop();
                return;
            case 5:
                ActionModeHolder actionModeHolder = (ActionModeHolder) obj;
                // Any pending action is cancelled before the callback is reset. The live
                // ActionMode is then finished and its reference dropped, so a second run finds
                // nothing to finish.
                PendingAction pendingAction = actionModeHolder.callback.pendingAction;
                if (pendingAction != null) {
                    pendingAction.cancel();
                }
                actionModeHolder.callback.reset();
                ActionMode actionMode = actionModeHolder.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                actionModeHolder.actionMode = null;
                return;
            case 6:
                // The entry is read from the layout state when dispose runs, and a null entry
                // means there is nothing to close.
                ClosableEntry closableEntry = (ClosableEntry) ((ColumnLayout) obj).state.getValue();
                if (closableEntry != null) {
                    closableEntry.close();
                    return;
                }
                return;
            case 7:
                DialogWindow dialogWindow = (DialogWindow) obj;
                // The dialog is dismissed before its layout content is disposed.
                dialogWindow.dismiss();
                dialogWindow.layout.disposeContent();
                return;
            case 8:
                PopupHostView popupHostView = (PopupHostView) obj;
                popupHostView.disposeContent();
                popupHostView.getClass();
                // The lifecycle owner is cleared from the view tree before the view is taken out
                // of the window. removeViewImmediate removes it synchronously.
                ViewTreeLifecycleOwner.set(popupHostView, null);
                popupHostView.windowManager.removeViewImmediate(popupHostView);
                return;
            case 9:
                ((DisposeHook) obj).onDispose.invoke();
                return;
            case 10:
                ((ActionModel) ((RememberedValue) obj)).setTarget(null);
                return;
            case 11:
                LayoutListener layoutListener = (LayoutListener) obj;
                View view = layoutListener.view;
                // The global-layout listener is removed only while the flag says it is registered,
                // and the flag is cleared so a repeat run skips that step. The attach-state
                // listener is removed every time.
                if (layoutListener.listening) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                    layoutListener.listening = false;
                }
                view.removeOnAttachStateChangeListener(layoutListener);
                return;
            case 12:
                LinkedHashSet linkedHashSet = CallbackRegistry.pendingCallbacks;
                // Kinds 12 and 13 run the same unregister call.
                CallbackRegistry.unregisterCallback((CallbackEntry) obj);
                return;
            case 13:
                LinkedHashSet linkedHashSet2 = CallbackRegistry.pendingCallbacks;
                CallbackRegistry.unregisterCallback((CallbackEntry) obj);
                return;
            default:
                PendingJob pendingJob = ((ScreenState) obj).job;
                // A ScreenState with no job is left as it is; otherwise its job is finished with a
                // null argument.
                if (pendingJob != null) {
                    pendingJob.finish(null);
                    return;
                }
                return;
        }
    }
}
