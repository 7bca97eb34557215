/*
 * Posts a single notification whose number field carries a message count, so launchers that read
 * that field can show a badge on the app icon. On Android 8.0 and later, sendIconNumNotification
 * first registers the channel built by createNotificationChannel, with badges enabled, and builds
 * the notification on that channel's id.
 */
package com.telletro.showvideo.function.logic;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;

public class IconBadgeNumLogic {
    private Activity mActivity;
    public IconBadgeNumLogic(Activity cxt){
        this.mActivity = cxt;
    }

    public void sendIconNumNotification(int num) {
        NotificationManager nm = (NotificationManager) (mActivity.getSystemService(Context.NOTIFICATION_SERVICE));
        if (nm == null ) {
            return;
        }

        // Stays null below Android 8.0, where NotificationCompat builds the notification without
        // any channel.
        String notificationChannelId = null;

        // 在Android 8.0及以上版本的系统中，使用自定义的渠道创建通知
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = createNotificationChannel();

            // 向系统注册通知渠道，注册后不能改变重要性以及其他通知行为
            nm.createNotificationChannel(notificationChannel);
            notificationChannelId = notificationChannel.getId();
        }

        // Any failure while building or posting is printed, and the method returns without a
        // notification.
        try {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mActivity, notificationChannelId)
                .setSmallIcon(mActivity.getApplicationInfo().icon)
                .setWhen(System.currentTimeMillis())
                .setContentTitle("消息")
                .setContentText("消息数量: " + num)
                .setTicker("ticker")
                .setAutoCancel(true)
                .setNumber(num);
        Notification notification = builder.build();
        // Reusing one fixed id means each call replaces the previous notification rather than
        // adding another.
        nm.notify(32154, notification);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Reached only behind the SDK_INT check; registering the same id again on later calls leaves
     * the importance that was set on first registration.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private NotificationChannel createNotificationChannel() {
        String id = "test";
        String name = "Channel1";
        NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
        // 配置通知渠道的属性
        mChannel.enableLights(true);
        mChannel.setLightColor(Color.RED);
        mChannel.setShowBadge(true);
        return mChannel;
   }
}
