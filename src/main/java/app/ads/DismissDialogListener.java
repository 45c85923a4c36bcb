/*
 * Click handler that only dismisses the dialog it was built with; the activity argument is not
 * kept.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.garterix.pro.HomeActivity;

public class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    // constructor
    public DismissDialogListener(final HomeActivity activity, final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
