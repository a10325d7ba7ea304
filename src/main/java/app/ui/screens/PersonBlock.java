/*
 * Stores every argument of ProjectComposables.ProjectDetailContent and makes that call again in
 * invoke. The arguments are a ProjectTrackerUiState, an owner flag, an AppUser and eight
 * callbacks. invoke casts its first argument to b1.k0_2 and passes the stored changed mask with
 * bit 0 set. changedArg is not read. Both switch branches make an identical call, so any variant
 * value produces the same result.
 */
package app.ui.screens;

import app.family.ProjectTrackerUiState;
import com.valtetro.app.core.model.AppUser;

public final class PersonBlock implements ge.e_2
{
    public final int variant;
    public final ProjectTrackerUiState uiState;
    public final boolean isOwner;
    public final AppUser user;
    public final ge.a_2 onBack;
    public final ge.a_2 onEdit;
    public final ge.c_2 onStatusChange;
    public final ge.c_2 onNoteChange;
    public final ge.c_2 onAssign;
    public final ge.a_2 onDelete;
    public final ge.c_2 onTaskToggle;
    public final ge.a_2 onShare;
    /**
     * Fixed at construction, so every invoke passes the same value to b1.s_2.G after OR-ing in
     * 0x1.
     */
    public final int changed;

    /**
     * The parameters follow ProjectDetailContent's order, with changed and then variant appended.
     * invoke forwards them by position, so two swapped callbacks of the same type would still
     * compile but go to the wrong slot.
     */
    public PersonBlock(final ProjectTrackerUiState uiState, final boolean isOwner, final AppUser user, final ge.a_2 onBack, final ge.a_2 onEdit, final ge.c_2 onStatusChange, final ge.c_2 onNoteChange, final ge.c_2 onAssign, final ge.a_2 onDelete, final ge.c_2 onTaskToggle, final ge.a_2 onShare, final int changed, final int variant) {
        this.variant = variant;
        this.uiState = uiState;
        this.isOwner = isOwner;
        this.user = user;
        this.onBack = onBack;
        this.onEdit = onEdit;
        this.onStatusChange = onStatusChange;
        this.onNoteChange = onNoteChange;
        this.onAssign = onAssign;
        this.onDelete = onDelete;
        this.onTaskToggle = onTaskToggle;
        this.onShare = onShare;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final int variant = this.variant;
        final b1.k0_2 composer = (b1.k0_2)composerArg;
        switch (variant) {
            case 0: {
                // Only the lowest bit is forced on. changed 0 gives 1, 6 gives 7, and 7 stays 7.
                ProjectComposables.ProjectDetailContent(this.uiState, this.isOwner, this.user, this.onBack, this.onEdit, this.onStatusChange, this.onNoteChange, this.onAssign, this.onDelete, this.onTaskToggle, this.onShare, composer, b1.s_2.G(this.changed | 0x1));
                return rd.a0_2.a;
            }
            default: {
                final b1.k0_2 composer2 = composer;
                ProjectComposables.ProjectDetailContent(this.uiState, this.isOwner, this.user, this.onBack, this.onEdit, this.onStatusChange, this.onNoteChange, this.onAssign, this.onDelete, this.onTaskToggle, this.onShare, composer2, b1.s_2.G(this.changed | 0x1));
                return rd.a0_2.a;
            }
        }
    }
}
