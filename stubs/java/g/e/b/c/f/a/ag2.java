package g.e.b.c.f.a;

import g.e.b.c.a.u.a;

/**
 * Stand-in (stubs/) for the ad SDK, under the name the app uses; no ad server. A loaded app-open ad; a is the manager that shows it.
 */
public class ag2 extends a {
    public final dl2 a;

    public ag2(dl2 a) {
        this.a = a;
    }
}
