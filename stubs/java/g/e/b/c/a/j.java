package g.e.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Stand-in (stubs/) for the ad SDK, under the name the app uses; no ad server. The interstitial: a(request) loads it on the main thread (listener B, or s when it has no ad
 * unit); e() shows it and records that.
 */
public class j {
    public String adUnitId;
    public c listener = new c() {
    };
    public boolean shown;

    public j(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c listener) {
        this.listener = listener;
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.s(3);
            } else {
                listener.B();
            }
        });
    }

    public void e() {
        shown = true;
        listener.D();
    }
}
