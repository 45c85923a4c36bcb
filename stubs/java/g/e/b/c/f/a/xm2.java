package g.e.b.c.f.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in (stubs/) for the ad SDK, under the name the app uses; no ad server. The request builder; d lists test device ids.
 */
public class xm2 {
    public final List<String> d = new ArrayList<>();
}
