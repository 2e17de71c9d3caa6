package cn.leancloud.chatkit;

/**
 * Stand-in for LeanCloud ChatKit (no registry serves it), written for this app. A chat user: id,
 * name and avatar URL.
 */
public class LCChatKitUser {
    private final String userId;
    private final String name;
    private final String avatarUrl;

    public LCChatKitUser(String userId, String name, String avatarUrl) {
        this.userId = userId;
        this.name = name;
        this.avatarUrl = avatarUrl;
    }

    public String getUserId() {
        return userId;
    }
}
