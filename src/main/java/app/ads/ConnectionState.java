/*
 * Process-wide static flags, both false at start; FileConfigCallback sets both to true.
 */
package app.ads;

public class ConnectionState {
    public static boolean configured = false;
    public static boolean connected = false;
}
