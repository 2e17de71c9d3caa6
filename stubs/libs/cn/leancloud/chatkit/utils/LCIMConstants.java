package cn.leancloud.chatkit.utils;

/**
 * Stand-in for LeanCloud ChatKit (no registry serves it), written for this app.
 */
public class LCIMConstants {
    /** Intent extra of the conversation screen: the conversation's id. */
    public static final String CONVERSATION_ID = "conversation_id";

    private LCIMConstants() {
    }
}
