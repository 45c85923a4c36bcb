package g.e.b.c.a;

/**
 * Stand-in (stubs/) for the ad SDK, under the name the app uses; no ad server. The ad listener: B loaded, s(errorCode) failed, D opened, q closed, h clicked, x left the app.
 */
public abstract class c {
    public void B() {
    }

    public void s(int errorCode) {
    }

    public void D() {
    }

    public void q() {
    }

    public void h() {
    }

    public void x() {
    }
}
