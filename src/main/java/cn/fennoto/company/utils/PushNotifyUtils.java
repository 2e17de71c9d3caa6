package cn.fennoto.company.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import cn.fennoto.company.R;
import cn.fennoto.company.activity.SplashActivity;
import cn.fennoto.company.entity.PushTypeData;

/**
 * Short toasts, and the notifications of push messages.
 */
public class PushNotifyUtils {

    private static final String CHANNEL_ID = "push";

    /** Shows text in a short toast. */
    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a push message as a notification; tapping it opens the splash with the message under
     * "pushTypeData", which passes it on to the main screen once the login is checked.
     */
    public static void showNotification(Context context, PushTypeData pushTypeData) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("pushTypeData", pushTypeData);
        // Each message gets its own request code, so an earlier notification keeps its own extra.
        int id = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(pushTypeData.getTitle())
                .setContentText(pushTypeData.getContent())
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        manager.notify(id, builder.build());
    }
}
