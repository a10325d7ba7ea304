/*
 * Stores every argument of StoryScreensKt.storyPanel and makes that call again when invoke runs.
 * The arguments are an AppUser, title and body, a StoryType, submitting and editing flags, author,
 * date, location, an attachment, public and pinned flags, an error message, a PostingLimitState
 * and nine callbacks. invoke casts its first argument to b1.k0_2, does not read changedArg, and
 * passes the stored changed mask with bit 0 set. All fields are final, so every invoke passes the
 * same references.
 */
package app.ui.screens;

import app.family.PostingLimitState;
import com.valtetro.app.core.model.AppUser;
import com.valtetro.app.core.model.StoryType;

public final class StoryBlock implements ge.e_2
{
    public final AppUser user;
    public final String title;
    public final String body;
    public final StoryType storyType;
    public final boolean isSubmitting;
    public final boolean isEditing;
    public final String author;
    public final String date;
    public final String location;
    /**
     * Typed Object and passed to storyPanel exactly as received. Nothing here reads or casts it.
     */
    public final Object attachment;
    public final boolean isPublic;
    public final boolean isPinned;
    public final String errorMessage;
    public final PostingLimitState postingLimitState;
    public final ge.a_2 onSubmit;
    public final ge.c_2 onTitleChange;
    public final ge.c_2 onBodyChange;
    public final ge.c_2 onStoryTypeChange;
    public final ge.c_2 onAuthorChange;
    public final ge.c_2 onDateChange;
    public final ge.c_2 onLocationChange;
    public final ge.a_2 onPickAttachment;
    public final ge.a_2 onBack;
    /**
     * Fixed at construction, and OR-ed with 0x1 on each invoke.
     */
    public final int changed;

    /**
     * Twenty-four parameters in storyPanel's order, with changed last. invoke forwards them by
     * position, so swapping two of the same type, such as author and date, would compile but hand
     * each value to the wrong parameter.
     */
    public StoryBlock(final AppUser user, final String title, final String body, final StoryType storyType, final boolean isSubmitting, final boolean isEditing, final String author, final String date, final String location, final Object attachment, final boolean isPublic, final boolean isPinned, final String errorMessage, final PostingLimitState postingLimitState, final ge.a_2 onSubmit, final ge.c_2 onTitleChange, final ge.c_2 onBodyChange, final ge.c_2 onStoryTypeChange, final ge.c_2 onAuthorChange, final ge.c_2 onDateChange, final ge.c_2 onLocationChange, final ge.a_2 onPickAttachment, final ge.a_2 onBack, final int changed) {
        this.user = user;
        this.title = title;
        this.body = body;
        this.storyType = storyType;
        this.isSubmitting = isSubmitting;
        this.isEditing = isEditing;
        this.author = author;
        this.date = date;
        this.location = location;
        this.attachment = attachment;
        this.isPublic = isPublic;
        this.isPinned = isPinned;
        this.errorMessage = errorMessage;
        this.postingLimitState = postingLimitState;
        this.onSubmit = onSubmit;
        this.onTitleChange = onTitleChange;
        this.onBodyChange = onBodyChange;
        this.onStoryTypeChange = onStoryTypeChange;
        this.onAuthorChange = onAuthorChange;
        this.onDateChange = onDateChange;
        this.onLocationChange = onLocationChange;
        this.onPickAttachment = onPickAttachment;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final b1.k0_2 composer = (b1.k0_2)composerArg;
        // The stored changed gets its lowest bit set before b1.s_2.G. For example, 0x10 becomes
        // 0x11.
        StoryScreensKt.storyPanel(this.user, this.title, this.body, this.storyType, this.isSubmitting, this.isEditing, this.author, this.date, this.location, this.attachment, this.isPublic, this.isPinned, this.errorMessage, this.postingLimitState, this.onSubmit, this.onTitleChange, this.onBodyChange, this.onStoryTypeChange, this.onAuthorChange, this.onDateChange, this.onLocationChange, this.onPickAttachment, this.onBack, composer, b1.s_2.G(this.changed | 0x1));
        return rd.a0_2.a;
    }
}
