/*
 * Holds one SignalR connection to the server's chatHub, built with the member's token; create
 * stops any earlier connection before building the next, and release stops the current one. create
 * does not start the connection, so callers start it themselves.
 */
package com.taldavia.myapplication.util;

import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.taldavia.myapplication.internet.ApiService;

import io.reactivex.Single;

/** The chat hub connection of the signed-in member (one at a time). */
public class HubConnectionManager {
    private static HubConnectionManager instance;
    public final HubConnection connection;

    private HubConnectionManager(String token) {
        // The token is fixed at build time through Single.just, so a new token needs a new create
        // call.
        connection = HubConnectionBuilder.create(ApiService.baseUrl + "chatHub")
                .withAccessTokenProvider(Single.just(token))
                .build();
    }

    public static synchronized HubConnectionManager create(String token) {
        // Stopping the old connection first keeps two connections from being open at once; both
        // methods are synchronized, so a create and a release can't interleave.
        release();
        instance = new HubConnectionManager(token);
        return instance;
    }

    public static synchronized void release() {
        if (instance != null) {
            instance.connection.stop();
            instance = null;
        }
    }
}
