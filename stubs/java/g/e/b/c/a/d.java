package g.e.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import g.e.b.c.a.w.k_2;

/**
 * Stand-in (stubs/) for the ad SDK, under the name the app uses; no ad server. The native ad loader: a(request) hands a native ad to its k_2.a and calls the listener's B on
 * the main thread, or the listener's s when it has no ad unit.
 */
public class d {
    public final String adUnitId;
    public final k_2.a onLoaded;
    public final c listener;

    public d(Context context, String adUnitId, k_2.a onLoaded, c listener) {
        this.adUnitId = adUnitId;
        this.onLoaded = onLoaded;
        this.listener = listener;
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.s(3);
            } else {
                onLoaded.d(new k_2(adUnitId));
                listener.B();
            }
        });
    }
}
