package com.batch.android;

/**
 * Stand-in (stubs/) for a Batch SDK internal, under the name the app uses. Why a web-service call failed.
 */
public enum FailReason {
    NETWORK_ERROR, SERVER_ERROR, UNEXPECTED_ERROR
}
