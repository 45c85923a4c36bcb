package g.e.b.c.f.a;

/**
 * Stand-in (stubs/) for the ad SDK, under the name the app uses; no ad server. Holds the shared factory b of ad managers in j.
 */
public class mk2 {
    public static final mk2 j = new mk2();
    public final ak2 b = new ak2();
}
