/*
 * Implements ServerAdapter.OnItemListener with no methods of its own; the activity argument is
 * ignored.
 */
package app.ads;

import com.garterix.pro.ServerActivity;

import app.ads.adapter.ServerAdapter;

public class ServerItemListener implements ServerAdapter.OnItemListener {

    public ServerItemListener(ServerActivity activity) {

    }

}
