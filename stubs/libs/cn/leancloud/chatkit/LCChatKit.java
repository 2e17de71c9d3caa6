package cn.leancloud.chatkit;

import android.content.Context;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;

/**
 * Stand-in for LeanCloud ChatKit (no registry serves it), written for this app. There is no IM
 * server: opening a client answers at once with a client for the id.
 */
public class LCChatKit {
    private static final LCChatKit INSTANCE = new LCChatKit();

    private LCChatProfileProvider profileProvider;
    private Context context;
    private String appId;
    private String appKey;

    private LCChatKit() {
    }

    public static LCChatKit getInstance() {
        return INSTANCE;
    }

    /** Where the chat gets users' names and avatars. */
    public void setProfileProvider(LCChatProfileProvider provider) {
        profileProvider = provider;
    }

    /** Keeps the app's context and its LeanCloud keys. */
    public void init(Context context, String appId, String appKey) {
        this.context = context;
        this.appId = appId;
        this.appKey = appKey;
    }

    /** Opens the IM client of userId and hands it to callback. */
    public void open(String userId, AVIMClientCallback callback) {
        callback.done(new AVIMClient(userId), null);
    }
}
