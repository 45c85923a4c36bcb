package g.e.b.c.a;

/**
 * Stand-in (stubs/) for the ad SDK, under the name the app uses; no ad server. The error a failed load reports.
 */
public class n_2 {
    public final int code;
    public final String message;

    public n_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError " + code + ": " + message;
    }
}
