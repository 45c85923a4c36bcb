package g.e.b.c.f.a;

/**
 * Stand-in (stubs/) for the ad SDK, under the name the app uses; no ad server. The factory of ad managers.
 */
public class ak2 {
}
