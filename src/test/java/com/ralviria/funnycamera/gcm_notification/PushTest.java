/*
 * Robolectric tests for the push path: an ordered receive broadcast must start
 * GCMNotificationIntentService under a wake lock. Handling the message must then post one
 * notification whose big picture is fetched over HTTP. A loopback HttpServer on a free port serves
 * a 4x4 PNG for each test and is stopped afterwards. handle drives the service's intent handling
 * on the test thread, so the download and the posting finish before the assertions run.
 */
package com.ralviria.funnycamera.gcm_notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/** A GCM message becomes a big-picture notification. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowNotificationManager notifications;
    private HttpServer server;
    private String imageUrl;

    @Before
    public void servePicture() throws Exception {
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free port, read back below for the URL; backlog 0 takes
        // the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/picture.png", exchange -> {
            // Typed as plain bytes: on the JVM, URL.getContent() of an image/* type is no InputStream.
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            // The length is the exact PNG size, so the body is sent with a fixed length.
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream body = exchange.getResponseBody()) {
                png.writeTo(body);
            }
        });
        server.start();
        imageUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/picture.png";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void handle(Intent message) {
        // handleIntent calls the service's onHandleIntent directly on this thread instead of on a
        // worker thread.
        Robolectric.buildIntentService(GCMNotificationIntentService.class, message).create().handleIntent();
    }

    @Test
    public void receivedMessageIsPostedAsANotification() {
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("message", "New faces to try").putExtra("image_url", imageUrl)
                .putExtra("play_link", "https://play.google.com/store/apps/details?id=com.ralviria.funnycamera");
        shadowOf(app).grantPermissions("com.google.android.c2dm.permission.SEND");
        app.sendOrderedBroadcast(message, null);
        // Ordered broadcasts are delivered on the main looper, so idling it runs the receiver.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GCMNotificationIntentService.class.getName(), started.getComponent().getClassName());
        // The lock taken by startWakefulService must still be held before the service has run.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        handle(started);

        assertEquals(1, notifications.size());
        Notification posted = notifications.getAllNotifications().get(0);
        // The title is fixed text; the message carries none.
        assertEquals("Funny Camera", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New faces to try", posted.extras.getString(Notification.EXTRA_TEXT));
        // Width 4 shows that the picture came from the served PNG.
        assertEquals(4, ((Bitmap) posted.extras.getParcelable(Notification.EXTRA_PICTURE)).getWidth());
        // Tapping the notification must open play_link as the data of an ACTION_VIEW intent.
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(message.getStringExtra("play_link"), open.getDataString());
        // Released after handling, so the service must call completeWakefulIntent on this path.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void noNotificationWithoutAPictureOrAMessage() {
        // The first intent lacks image_url and the second lacks message; neither may post a
        // notification.
        handle(new Intent().putExtra("message", "No picture"));
        handle(new Intent().putExtra("image_url", imageUrl).putExtra("play_link", "https://play.google.com"));
        assertEquals(0, notifications.size());
    }
}
