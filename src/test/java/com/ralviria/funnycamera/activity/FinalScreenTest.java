/*
 * Robolectric tests for ImageSaveFinalActivity, which takes its input only from Image11's static
 * fields. Before each build, setup fills them with a cache-dir path and a 4x4 bitmap, because the
 * screen reads them while being created. The tests then click its share and home views and read
 * the intents it started through the activity's shadow. No file is ever written at the path; the
 * tests only compare Uris built from it.
 */
package com.ralviria.funnycamera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralviria.funnycamera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The final screen shows the saved image and shares it. */
@RunWith(RobolectricTestRunner.class)
public class FinalScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ImageSaveFinalActivity screen;
    private ShadowActivity shadow;

    @Before
    public void openWithASavedImage() {
        Image11.urlForShareImage = new File(app.getCacheDir(), "saved.jpg").getAbsolutePath();
        Image11.finalEditedBitmapImage = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // setup() runs the lifecycle up to resumed, so the static fields must be set above first.
        screen = Robolectric.buildActivity(ImageSaveFinalActivity.class).setup().get();
        shadow = shadowOf(screen);
    }

    @Test
    public void showsTheSavedImageAndItsPath() {
        assertEquals(Image11.urlForShareImage, ((TextView) screen.findViewById(R.id.tv_Path)).getText().toString());
        ImageView image = screen.findViewById(R.id.iv_Show_Image);
        assertSame(Image11.finalEditedBitmapImage, ((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    @Test
    public void sharesToAnInstalledAppAndToastsForAMissingOne() throws Exception {
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.Share");
        // Registers a WhatsApp activity that accepts ACTION_SEND of image types, so the package
        // manager resolves a share aimed at that package.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(whatsapp);
        IntentFilter sendImages = new IntentFilter(Intent.ACTION_SEND, "image/*");
        sendImages.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(whatsapp, sendImages);
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, as on a device; Instagram gets no entry, so its click must
        // end in the toast asserted below.
        shadowOf(app).checkActivities(true);

        screen.findViewById(R.id.iv_whatsapp).performClick();
        Intent share = shadow.getNextStartedActivity();
        // The share targets WhatsApp by package and carries the file Uri of the saved path as
        // EXTRA_STREAM.
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals(Uri.fromFile(new File(Image11.urlForShareImage)), share.getParcelableExtra(Intent.EXTRA_STREAM));

        screen.findViewById(R.id.iv_instagram).performClick();
        // The exact toast text is asserted, so changing the string breaks this test.
        assertEquals("Instagram doesn't installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareMoreOpensTheChooserWithTheImage() {
        screen.findViewById(R.id.iv_Share_More).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(new File(Image11.urlForShareImage)), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void homeOpensSplashAsTheOnlyActivity() {
        screen.findViewById(R.id.iv_Home).performClick();
        Intent home = shadow.getNextStartedActivity();
        assertEquals(Splash.class.getName(), home.getComponent().getClassName());
        // The flags must be exactly these two, so that Splash starts a fresh task with the old
        // stack cleared; the final screen must finish as well.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertTrue(screen.isFinishing());
    }
}
