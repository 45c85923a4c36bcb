package g.e.b.c.f.a;

import g.e.b.c.a.l_2;

/**
 * Stand-in (stubs/) for the ad SDK, under the name the app uses; no ad server. Carries a full-screen content callback a to a shown ad.
 */
public class rf2 {
    public final l_2 a;

    public rf2(l_2 a) {
        this.a = a;
    }
}
