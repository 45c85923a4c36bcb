package com.batch.android.r0.i;

/**
 * Stand-in (stubs/) for a Batch SDK internal, under the name the app uses. One response of a web-service answer.
 */
public class a {
}
