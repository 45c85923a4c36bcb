package com.batch.android.n0.i;

/**
 * Stand-in (stubs/) for a Batch SDK internal, under the name the app uses. The signal that new local campaigns are stored.
 */
public class b {
}
