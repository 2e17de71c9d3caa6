package cn.leancloud.chatkit;

import java.util.List;

/**
 * Stand-in for LeanCloud ChatKit (no registry serves it), written for this app. Answer to a
 * profile request: the users asked for, or the failure.
 */
public interface LCChatProfilesCallBack {
    void done(List<LCChatKitUser> userList, Exception exception);
}
