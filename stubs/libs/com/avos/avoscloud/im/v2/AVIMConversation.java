package com.avos.avoscloud.im.v2;

/**
 * Stand-in for the LeanCloud IM SDK (no registry serves it), written for this app. A
 * conversation, known by its id.
 */
public class AVIMConversation {
    private final String conversationId;

    AVIMConversation(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getConversationId() {
        return conversationId;
    }
}
