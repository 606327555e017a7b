/*
 * Turns an incoming cloud message into a system notification with a downloaded picture and a link
 * to open. onHandleIntent runs once for each delivered intent, passes non-empty extras to
 * handleMessage, then completes the wakeful intent. handleMessage reads the "message", "image_url"
 * and "play_link" extras, fetches the image over the network, and posts a big-picture notification
 * whose tap opens the link with an ACTION_VIEW intent. Throwables inside handleMessage are caught
 * and printed, so a malformed message only ends in no notification.
 */
package com.ralviria.funnycamera.gcm_notification;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.ralviria.funnycamera.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class GCMNotificationIntentService extends IntentService {

    public static final String TAG = "GCMIntentService";
    public static int NOTIFICATION_ID = 1;
    public static int REQUESTCODE = 111222;
    NotificationCompat.Builder builder;

    /**
     * The name passed to super names the IntentService worker thread that runs onHandleIntent,
     * which keeps the blocking image download in handleMessage off the main thread.
     */
    public GCMNotificationIntentService() {
        super("GcmIntentService");
    }
    private NotificationManager notificationManager;
    private NotificationManager mNotificationManager;

    @SuppressLint("LongLogTag")
    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();

        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        gcm.getMessageType(intent);

        if (!extras.isEmpty()) {

            handleMessage(getApplicationContext(), extras);
            Log.i(TAG, "Received: " + extras.toString());
        }
        // Reached for empty and non-empty extras alike, once handleMessage has returned, so the
        // intent handed over by GcmBroadcastReceiver is completed either way.
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }

    private void handleMessage(Context mContext, Bundle data) {
        int icon = R.mipmap.ic_launcher;
        Log.i(TAG, "handleMessage: GCMDiversity DEVICE_ID");
        // A payload without "message" posts nothing, and one without "image_url" also posts
        // nothing, because all the building happens inside the image branch below.
        if (data.getString("message") == null) {
            return;
        }
        String str_big_pic = data.getString("image_url");

        PendingIntent contentIntent;
        Notification notification;
        NotificationCompat.BigPictureStyle notiStyle;
        NotificationCompat.Builder mBuilder;

        try {
            if (str_big_pic != null) {

                Log.v("TAG_IMAGE", "" + data.getString("message"));
                Log.v("TAG_IMAGE", "" + data.getString("image_url"));
                Log.v("TAG_IMAGE", "" + data.getString("play_link"));

                notiStyle = new NotificationCompat.BigPictureStyle();
                notiStyle.setSummaryText(data.getString("message"));

                Bitmap remote_picture = null;
                // The download runs synchronously; a malformed image_url throws
                // MalformedURLException, which is an IOException, so this inner catch handles it
                // too. In that case remote_picture stays null and is passed to bigPicture as it
                // is.
                try (InputStream in = (InputStream) new URL(data.getString("image_url")).getContent()) {
                    remote_picture = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                notiStyle.bigPicture(remote_picture);

                notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

                String url = data.getString("play_link");
                Intent ii = new Intent(Intent.ACTION_VIEW);
                ii.setData(Uri.parse(url));
                // The request code is an integer from 0 to 99; for example, a Math.random() result
                // of 0.437 gives 43. FLAG_UPDATE_CURRENT reuses a matching pending intent instead
                // of creating a new one.
                contentIntent = PendingIntent.getActivity(mContext, (int) (Math.random() * 100), ii, PendingIntent.FLAG_UPDATE_CURRENT);
                mBuilder = new NotificationCompat.Builder(mContext);
                // The second setStyle call replaces the BigTextStyle set earlier, so the expanded
                // view uses notiStyle, with the message as its summary text.
                notification = mBuilder.setSmallIcon(icon).setTicker(getString(R.string.app_name)).setWhen(0)
                        .setAutoCancel(true)
                        .setContentTitle(getString(R.string.app_name))
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(data.getString("message")))
                        .setContentIntent(contentIntent)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setContentText(data.getString("message"))
                        .setColor(getResources().getColor(R.color.colorPrimary))
                        .setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(),
                                R.mipmap.ic_launcher))
                        .setStyle(notiStyle).build();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mBuilder.setSmallIcon(R.mipmap.ic_launcher);
                } else {
                    mBuilder.setSmallIcon(R.mipmap.ic_launcher);
                }
                // This plain assignment replaces any flags that build() set, leaving only
                // auto-cancel, so a tap dismisses the notification.
                notification.flags = Notification.FLAG_AUTO_CANCEL;
                // The id is 0 every time, so each new message replaces the notification from the
                // previous one while that is still showing.
                notificationManager.notify(0, notification);
            }
        } catch (Throwable t) {
            // Any Throwable from building or posting ends up here, including Uri.parse rejecting a
            // missing play_link. Nothing is rethrown, so onHandleIntent goes on to complete the
            // intent.
            t.printStackTrace();
        }
    }
}
