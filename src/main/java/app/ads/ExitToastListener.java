/*
 * Click handler that only shows a short toast over the welcome activity; nothing here finishes the
 * activity.
 */
package app.ads;

import android.view.View;
import android.widget.Toast;

import com.garterix.pro.WelcomeActivity;

public class ExitToastListener implements View.OnClickListener {
    public final WelcomeActivity activity;

    public ExitToastListener(final WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(activity, "JUST CLOSED APP !!!", Toast.LENGTH_SHORT).show();

    }
}
