/*
 * Binds a list of servers to rows labelled with country and city. On a tap, the server is matched
 * to its profile in the file list by id. select writes the connection through
 * FileConfigCallback.saveConnection with WelcomeActivity.apiKey, marks ConnectionState as
 * configured, then finishes the hosting activity with a slide transition. HomeActivity reads the
 * saved values back in onResume, so the pick shows there on return.
 */
package app.ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garterix.pro.R;
import com.garterix.pro.WelcomeActivity;
import com.garterix.pro.model.File;
import com.garterix.pro.model.Server;

import java.util.List;

import app.ads.ConnectionState;
import app.ads.FileConfigCallback;

/**
 * One row per server. Tapping a row saves that server and its decrypted profile as the connection,
 * as FileConfigCallback saves the default one, and returns to home.
 */
public class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.ViewHolder> {
    /**
     * Used both to inflate rows and to open the connection_data preferences when a server is
     * picked.
     */
    public final Context context;
    public final List<Server> servers;
    public final List<File> files;
    /**
     * The list screen, finished as soon as a matching profile is saved.
     */
    public final Activity activity;
    public final OnItemListener listener;

    /**
     * extra is not used; ServerFilesCallback passes null.
     */
    public ServerAdapter(Context context, List<Server> servers, List<File> files, Activity activity, Object extra, OnItemListener listener) {
        this.context = context;
        this.servers = servers;
        this.files = files;
        this.activity = activity;
        this.listener = listener;
    }

    public interface OnItemListener {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding a recycled row does not search its views
            // again.
            name = itemView.findViewById(R.id.tv_server_name);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView, which adds it itself when it
        // lays out.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_server, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Server server = servers.get(position);
        // For example "Japan - Tokyo"; a null country or city shows as the text "null" through
        // string concatenation.
        holder.name.setText(server.getCountry() + " - " + server.getCity());
        // A new listener is set on every bind so that a recycled holder always selects the server
        // now at its position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(server);
            }
        });
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    /**
     * Linear scan over files for the first one whose id equals the server's file id. With no
     * match, nothing is saved and the screen stays open. Each file id must be non-null, since
     * equals is called on it.
     */
    public void select(Server server) {
        for (File file : files) {
            if (file.getID().equals(server.getFileID())) {
                FileConfigCallback.saveConnection(context.getSharedPreferences("connection_data", Context.MODE_PRIVATE), server,
                        WelcomeActivity.apiKey, file.getFile());
                // Set only after the save, because HomeActivity.connect returns early while this
                // is false.
                ConnectionState.configured = true;
                activity.finish();
                activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
                // Stops at the first match, so later files with the same id are ignored.
                return;
            }
        }
    }
}
