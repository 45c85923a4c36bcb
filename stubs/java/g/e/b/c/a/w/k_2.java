package g.e.b.c.a.w;

/**
 * Stand-in (stubs/) for the ad SDK, under the name the app uses; no ad server. A native ad; k_2.a receives one when it loads.
 */
public class k_2 {
    public final String adUnitId;

    public k_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public interface a {
        void d(k_2 ad);
    }
}
