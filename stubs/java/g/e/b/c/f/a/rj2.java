package g.e.b.c.f.a;

/**
 * Stand-in (stubs/) for the ad SDK, under the name the app uses; no ad server. The app-open ad size, from n().
 */
public class rj2 {
    public static rj2 n() {
        return new rj2();
    }
}
