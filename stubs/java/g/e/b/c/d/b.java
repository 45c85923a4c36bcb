package g.e.b.c.d;

/**
 * Stand-in (stubs/) for the ad SDK, under the name the app uses; no ad server. Wraps an object, such as the activity an ad shows on.
 */
public class b<T> {
    public final T a;

    public b(T a) {
        this.a = a;
    }
}
