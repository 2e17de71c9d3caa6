package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the Getui push SDK (no registry serves it), written for this app. Base of the
 * service that receives the client id and the messages: each start intent carries a client id
 * (extra "clientid", sent by PushManager) or a message's payload (extra "payload", a String),
 * handed on to the subclass on the main thread.
 */
public abstract class GTIntentService extends Service {
    static final String EXTRA_CLIENT_ID = "clientid";
    static final String EXTRA_PAYLOAD = "payload";

    /** A client id was given to this install. */
    public abstract void onReceiveClientId(Context context, String clientId);

    /** A message arrived; payload is what its sender put in it. */
    public abstract void onReceiveMessageData(Context context, String payload);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(EXTRA_CLIENT_ID)) {
            onReceiveClientId(this, intent.getStringExtra(EXTRA_CLIENT_ID));
        }
        if (intent != null && intent.hasExtra(EXTRA_PAYLOAD)) {
            onReceiveMessageData(this, intent.getStringExtra(EXTRA_PAYLOAD));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
