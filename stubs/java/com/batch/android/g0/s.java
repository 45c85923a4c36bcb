package com.batch.android.g0;

import android.util.Log;

/**
 * Stand-in (stubs/) for a Batch SDK internal, under the name the app uses. The logger: c logs an error under a module name.
 */
public class s {
    public static void c(String module, String message) {
        Log.e("Batch", module + " - " + message);
    }
}
