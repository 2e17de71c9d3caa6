/*
 * Answers the chat kit's profile requests from the login kept on the application. The one shared
 * instance builds one user for each requested id and completes the callback before returning.
 */
package cn.fennoto.company.leancloud;

import java.util.ArrayList;
import java.util.List;

import cn.fennoto.company.application.GApplication;
import cn.fennoto.company.entity.ApiLogin;
import cn.leancloud.chatkit.LCChatKitUser;
import cn.leancloud.chatkit.LCChatProfileProvider;
import cn.leancloud.chatkit.LCChatProfilesCallBack;

/**
 * Gives the chat its users: the logged-in merchant with its name and logo, anyone else (the
 * worker) by id alone.
 */
public class CustomUserProvider implements LCChatProfileProvider {
    private static final CustomUserProvider instance = new CustomUserProvider();

    private CustomUserProvider() {
    }

    public static CustomUserProvider getInstance() {
        return instance;
    }

    @Override
    public void fetchProfiles(List<String> userIdList, LCChatProfilesCallBack profilesCallBack) {
        ApiLogin merchant = GApplication.getInstance().loginInfo;
        List<LCChatKitUser> users = new ArrayList<>();
        for (String userId : userIdList) {
            // Before login merchant is null, so every id falls back to having its id as its name
            // and no avatar, the merchant's own id included.
            if (merchant != null && userId.equals(merchant.getId())) {
                users.add(new LCChatKitUser(userId, merchant.getName(), merchant.getMerchantLogo()));
            } else {
                users.add(new LCChatKitUser(userId, userId, null));
            }
        }
        // The error argument is always null, since nothing here can fail.
        profilesCallBack.done(users, null);
    }
}
