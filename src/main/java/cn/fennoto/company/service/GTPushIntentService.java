package cn.fennoto.company.service;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;

import cn.fennoto.company.activity.SplashActivity;
import cn.fennoto.company.entity.PushTypeData;
import cn.fennoto.company.storage.AppPreferences;
import cn.fennoto.company.utils.PushNotifyUtils;

/**
 * Receives from the push SDK this install's client id, kept as the device id that login sends,
 * and the messages, each a JSON payload shown as a notification. Tapping it opens the splash with
 * the message under "pushTypeData", which the splash passes on to the main screen once the login
 * is checked.
 */
public class GTPushIntentService extends GTIntentService {

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        AppPreferences.getInstance(context).setClientId(clientId);
    }

    @Override
    public void onReceiveMessageData(Context context, String payload) {
        PushTypeData pushTypeData = new Gson().fromJson(payload, PushTypeData.class);
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("pushTypeData", pushTypeData);
        PushNotifyUtils.showNotification(context, pushTypeData.getTitle(), pushTypeData.getContent(), intent);
    }
}
