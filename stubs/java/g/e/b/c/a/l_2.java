package g.e.b.c.a;

/**
 * Stand-in (stubs/) for the ad SDK, under the name the app uses; no ad server. The full-screen content callback of a shown ad.
 */
public class l_2 {
}
