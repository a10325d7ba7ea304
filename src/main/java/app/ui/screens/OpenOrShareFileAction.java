/*
 * Opens or shares a file from a stored Context and path. Variant 0 treats the path as a URI string
 * and sends a VIEW intent. Variant 1 wraps a local file in a FileProvider URI and views it as a
 * PDF through a chooser. Any other variant sends the file as a PDF stream through a share chooser.
 * The two-argument constructor always picks variant 0.
 */
package app.ui.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.valtetro.app.R;

import java.io.File;

public final class OpenOrShareFileAction implements ge.a_2 {
    public final int variant;
    public final Context context;
    public final String path;

    public OpenOrShareFileAction(int variant, Context context, String path) {
        this.variant = variant;
        this.context = context;
        this.path = path;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // The path is parsed directly as a URI here, unlike the other branches, which
                    // wrap it in a File first.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(path));
                    intent.addFlags(268435456);
                    this.context.startActivity(intent);
                    break;
                }
            case 1:
                {
                    Context context = this.context;
                    // The authority is built from the package name and ".provider" by r2.u_2.B.
                    // FileProvider.getUriForFile throws IllegalArgumentException if the file lies
                    // outside the paths configured for that authority.
                    Uri uri = FileProvider.getUriForFile(context, r2.u_2.B(context.getPackageName(), ".provider"), new File(path));
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(uri, "application/pdf");
                    intent.addFlags(1);
                    // The chooser title comes from R.string.certificate_open_chooser, and the
                    // sharing branch below uses certificate_share_chooser.
                    context.startActivity(Intent.createChooser(intent, context.getString(R.string.certificate_open_chooser)));
                    break;
                }
            default:
                {
                    Context context = this.context;
                    Uri uri = FileProvider.getUriForFile(context, r2.u_2.B(context.getPackageName(), ".provider"), new File(path));
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("application/pdf");
                    // The file URI travels in the stream extra rather than in the data field, as
                    // the SEND action reads it.
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.addFlags(1);
                    context.startActivity(Intent.createChooser(intent, context.getString(R.string.certificate_share_chooser)));
                    break;
                }
        }
        return rd.a0_2.a;
    }

    public OpenOrShareFileAction(Context context, String path) {
        variant = 0;
        this.path = path;
        this.context = context;
    }
}
