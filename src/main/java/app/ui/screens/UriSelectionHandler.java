/*
 * Takes a Uri, or null, and when it is not null passes it to PhotoViewModel.setPhoto. setPhoto
 * also gets a name from MemorialComposablesKt.resolveDisplayName(context, uri). variant 0 tags the
 * call "PHOTO", and every other value tags it "SLIDE". A null Uri leads to no call, and invoke
 * returns rd.a0_2.a in every case.
 */
package app.ui.screens;

import android.content.Context;
import android.net.Uri;
import app.family.PhotoViewModel;

public final class UriSelectionHandler implements ge.c_2
{
    public final int variant;
    public final PhotoViewModel viewModel;
    public final Context context;

    public UriSelectionHandler(final PhotoViewModel viewModel, final Context context, final int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(final Object uriArg) {
        final int variant = this.variant;
        final PhotoViewModel viewModel = this.viewModel;
        final Context context = this.context;
        // A non-Uri argument throws ClassCastException here. Null casts without error and is then
        // skipped by both branches.
        final Uri uri = (Uri)uriArg;
        switch (variant) {
            default: {
                if (uri != null) {
                    viewModel.setPhoto(uri, MemorialComposablesKt.resolveDisplayName(context, uri), "SLIDE");
                }
                return rd.a0_2.a;
            }
            case 0: {
                if (uri != null) {
                    viewModel.setPhoto(uri, MemorialComposablesKt.resolveDisplayName(context, uri), "PHOTO");
                }
                return rd.a0_2.a;
            }
        }
    }
}
