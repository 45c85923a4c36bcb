package de.blinkt.openvpn.core;

/**
 * Stand-in (stubs/) for the VPN engine's service: no tunnel. O holds the profile while a VPN runs.
 */
public class OpenVPNService {
    public static String O;

    /**
     * Only stores the profile; the real class is a VpnService.
     */
    public static void start(String profile) {
        O = profile;
    }

    public static void stop() {
        O = null;
    }
}
