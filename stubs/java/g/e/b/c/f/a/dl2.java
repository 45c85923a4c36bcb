package g.e.b.c.f.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import g.e.b.c.a.n_2;
import g.e.b.c.d.b;

/**
 * Stand-in (stubs/) for the ad SDK, under the name the app uses; no ad server. The app-open ad manager: M0 loads on the main thread and answers the callback that z1 gave
 * (b with the ad, or a when it has no ad unit); K3 shows the ad and records the activity.
 */
public class dl2 {
    public final String adUnitId;
    public pf2 callback;
    public Object shownOn;

    public dl2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void Q3(wj2 orientation) throws RemoteException {
    }

    public void z1(pf2 callback) throws RemoteException {
        this.callback = callback;
    }

    public void M0(pj2 request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                callback.a.a(new n_2(3, "No ad unit"));
            } else {
                callback.a.b(new ag2(this));
            }
        });
    }

    public void K3(b<?> activity, rf2 contentCallback) throws RemoteException {
        shownOn = activity.a;
    }
}
