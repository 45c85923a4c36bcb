package g.e.b.c.a.u;

import g.e.b.c.a.n_2;

/**
 * Stand-in (stubs/) for the ad SDK, under the name the app uses; no ad server. An app-open ad; a_2 is its load callback (b loaded, a failed).
 */
public abstract class a {
    public abstract static class a_2 {
        public abstract void b(a ad);

        public abstract void a(n_2 error);
    }
}
