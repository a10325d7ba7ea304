/*
 * Sets the stored MutableState to false and then asks the CertificateViewModel to generate a
 * certificate with the stored Context. Both branches do the same, so the variant has no effect.
 */
package app.ui.screens;

import android.content.Context;

import app.family.CertificateViewModel;

public final class ResetFlagAndRunAction implements ge.a_2 {
    public final int variant;
    public final CertificateViewModel viewModel;
    public final Context context;
    public final androidx.compose.runtime.MutableState state;

    public ResetFlagAndRunAction(CertificateViewModel viewModel, Context context, androidx.compose.runtime.MutableState state, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // Clearing first means that generateCertificate, and anything it sets off, already
                // sees the flag as false.
                state.setValue(Boolean.FALSE);
                viewModel.generateCertificate(context);
                break;
            default:
                state.setValue(Boolean.FALSE);
                viewModel.generateCertificate(context);
                break;
        }
        return rd.a0_2.a;
    }
}
