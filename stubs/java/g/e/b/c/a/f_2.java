package g.e.b.c.a;

/**
 * Stand-in (stubs/) for the ad SDK, under the name the app uses; no ad server. A banner size; h is the standard banner.
 */
public class f_2 {
    public static final f_2 h = new f_2();
}
