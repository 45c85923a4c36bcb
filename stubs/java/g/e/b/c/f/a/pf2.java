package g.e.b.c.f.a;

import g.e.b.c.a.u.a;

/**
 * Stand-in (stubs/) for the ad SDK, under the name the app uses; no ad server. Carries an app-open load callback a to the manager.
 */
public class pf2 {
    public final a.a_2 a;

    public pf2(a.a_2 a) {
        this.a = a;
    }
}
