package g.e.b.c.f.a;

import android.content.Context;

/**
 * Stand-in (stubs/) for the ad SDK, under the name the app uses; no ad server. The SDK's entry point: c(context, appId, listener) initialises it with the app id.
 */
public class bn2 {
    private static final bn2 instance = new bn2();
    public String appId;

    public static bn2 f() {
        return instance;
    }

    public void c(Context context, String appId, Object listener) {
        this.appId = appId;
    }
}
