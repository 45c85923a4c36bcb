package g.e.b.c.f.a;

import android.content.Context;

/**
 * Stand-in (stubs/) for the ad SDK, under the name the app uses; no ad server. The request parcel a(context, request) makes for a load.
 */
public class pj2 {
    public final um2 request;

    public pj2(um2 request) {
        this.request = request;
    }

    public static pj2 a(Context context, um2 request) {
        return new pj2(request);
    }
}
