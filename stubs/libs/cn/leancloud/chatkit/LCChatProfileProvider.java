package cn.leancloud.chatkit;

import java.util.List;

/**
 * Stand-in for LeanCloud ChatKit (no registry serves it), written for this app. Supplied by the
 * app: gives the chat the names and avatars of user ids.
 */
public interface LCChatProfileProvider {
    void fetchProfiles(List<String> userIdList, LCChatProfilesCallBack profilesCallBack);
}
