package g.e.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

/**
 * Stand-in (stubs/) for the ad SDK, under the name the app uses; no ad server. The banner view: a(request) loads it on the main thread when it has an ad unit.
 */
public class h_2 extends FrameLayout {
    public f_2 adSize;
    public String adUnitId;
    public boolean loaded;

    public h_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> loaded = !TextUtils.isEmpty(adUnitId));
    }
}
