package com.avos.avoscloud.im.v2;

import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the LeanCloud IM SDK (no registry serves it), written for this app. The IM client
 * of one user; with no IM server, a conversation is made here under a new id.
 */
public class AVIMClient {
    private static boolean autoOpen = true;
    private final String clientId;

    public AVIMClient(String clientId) {
        this.clientId = clientId;
    }

    /** Whether clients open again by themselves after the app restarts. */
    public static void setAutoOpen(boolean open) {
        autoOpen = open;
    }

    /** Makes a conversation of the members, named name, and answers with it at once. */
    public void createConversation(List<String> members, String name, Map<String, Object> attributes,
                                   AVIMConversationCreatedCallback callback) {
        callback.done(new AVIMConversation(UUID.randomUUID().toString().replace("-", "")), null);
    }
}
