package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the Getui push SDK (no registry serves it), written for this app. There is no push
 * cloud: initialize starts the app's push service, and registering the intent service hands it
 * this install's client id (made up once and kept). No message arrives by itself; one can be
 * handed to the intent service in a start intent (see GTIntentService).
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts the push service the app declares. */
    public void initialize(Context context, Class<?> pushService) {
        context.startService(new Intent(context, pushService));
    }

    /** Names the service that receives the client id and messages, and sends it the client id. */
    public void registerPushIntentService(Context context, Class<?> intentService) {
        context.startService(new Intent(context, intentService)
                .putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId(context)));
    }

    /** This install's client id, made the first time it is asked for. */
    private String clientId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("push_stand_in", Context.MODE_PRIVATE);
        String clientId = preferences.getString("client_id", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("client_id", clientId).apply();
        }
        return clientId;
    }
}
