package com.batch.android.g0;

/**
 * Stand-in (stubs/) for a Batch SDK internal, under the name the app uses. d_2 is the error a failed outcome carries.
 */
public class m0 {
    public static class d_2 extends Exception {
        public d_2(String message) {
            super(message);
        }
    }
}
