package g.e.b.c.a;

/**
 * Stand-in (stubs/) for the ad SDK, under the name the app uses; no ad server. An ad request, made from its builder a.
 */
public class e_2 {
    public e_2(a builder) {
    }

    public static class a {
    }
}
