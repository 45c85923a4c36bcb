package g.e.b.c.f.a;

/**
 * Stand-in (stubs/) for the ad SDK, under the name the app uses; no ad server. The mediation adapter creator.
 */
public class ta {
}
