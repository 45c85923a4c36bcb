package g.e.b.c.f.a;

import android.content.Context;

/**
 * Stand-in (stubs/) for the ad SDK, under the name the app uses; no ad server. Builds the app-open ad manager for an ad unit in b(context, flag).
 */
public class gk2 {
    public final String adUnitId;

    public gk2(ak2 factory, Context context, rj2 adSize, String adUnitId, ta adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object b(Context context, boolean flag) {
        return new dl2(adUnitId);
    }
}
