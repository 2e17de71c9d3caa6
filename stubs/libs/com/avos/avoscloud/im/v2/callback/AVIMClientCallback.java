package com.avos.avoscloud.im.v2.callback;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;

/**
 * Stand-in for the LeanCloud IM SDK (no registry serves it), written for this app. Answer to
 * opening an IM client: the client, or the failure.
 */
public abstract class AVIMClientCallback {
    public abstract void done(AVIMClient client, AVIMException e);
}
