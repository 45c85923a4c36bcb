package g.e.b.c.f.a;

/**
 * Stand-in (stubs/) for the ad SDK, under the name the app uses; no ad server. A request built by xm2.
 */
public class um2 {
    public final xm2 builder;

    public um2(xm2 builder) {
        this.builder = builder;
    }
}
