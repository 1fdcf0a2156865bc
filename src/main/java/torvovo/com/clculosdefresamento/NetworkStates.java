/*
 * Wraps NetworkInfo.getState in a null check. Callers can therefore pass an info that may be null
 * and compare the returned state with connected or disconnected without guarding first.
 */
package torvovo.com.clculosdefresamento;

import android.net.NetworkInfo;

/**
 * The state of a network as the screens' connection checks read it. A device without one of the
 * network types, such as a Wi-Fi-only tablet with no mobile radio, has no info for it: its state
 * is then null, neither connected nor disconnected, and the other network decides.
 */
public final class NetworkStates {

    private NetworkStates() {
    }

    /** The info's state, or null where the device has no such network. */
    public static NetworkInfo.State of(NetworkInfo info) {
        return info == null ? null : info.getState();
    }
}
