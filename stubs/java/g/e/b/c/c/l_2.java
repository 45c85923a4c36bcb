package g.e.b.c.c;

import android.util.Log;

/**
 * Stand-in (stubs/) for the ad SDK, under the name the app uses; no ad server. Checks and logging: p throws when its value is null, J2 logs an error.
 */
public class l_2 {
    public static <T> T p(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void J2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
