package g.e.b.c.f.a;

/**
 * Stand-in (stubs/) for the ad SDK, under the name the app uses; no ad server. The orientation of an app-open ad.
 */
public class wj2 {
    public final int orientation;

    public wj2(int orientation) {
        this.orientation = orientation;
    }
}
