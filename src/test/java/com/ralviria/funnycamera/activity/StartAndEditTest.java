/*
 * End-to-end Robolectric tests for the pick, edit and save flow, plus checks on the effects table
 * and on two filter properties. Each test first declares OpenGL ES 2.0 in the activity manager's
 * configuration, because Image11 builds a GPUImage that requires it. launchAndPick finds the
 * launcher activity through the package manager rather than naming Splash, so the manifest's
 * launcher entry is tested too. It then clicks the gallery button, leaving the pick request
 * recorded on the returned shadow.
 */
package com.ralviria.funnycamera.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.ListView;

import com.ralviria.funnycamera.R;
import com.ralviria.funnycamera.gpuimages.GPUImageSixEyesFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;

/** The launcher opens Splash, a picked photo opens in Image11, an effect is saved. */
@RunWith(RobolectricTestRunner.class)
public class StartAndEditTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void declareOpenGlEs2() {
        ConfigurationInfo gles2 = new ConfigurationInfo();
        // 0x20000 packs major version 2 in the upper 16 bits and minor 0 in the lower, that is
        // version 2.0.
        gles2.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles2);
    }

    private ShadowActivity launchAndPick() throws Exception {
        // Uses whichever activity the manifest marks as launcher; the click below needs it to have
        // the btn_Gallery view.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The click is recorded on the shadow as a startActivityForResult; no picker opens.
        splash.findViewById(R.id.btn_Gallery).performClick();
        return shadowOf(splash);
    }

    @Test
    public void pickedPhotoIsEditedSavedAndHandedToTheFinalScreen() throws Exception {
        // An 8x6 PNG in the cache dir is the photo that the pick returns as a file Uri.
        File photo = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity splash = launchAndPick();
        ShadowActivity.IntentForResult pick = splash.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // receiveResult reaches Splash.onActivityResult with the request code that was recorded
        // for this pick.
        splash.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        Intent edit = splash.getNextStartedActivity();
        assertEquals(Image11.class.getName(), edit.getComponent().getClassName());
        Image11 editor = Robolectric.buildActivity(Image11.class, edit).setup().get();
        ListView effects = editor.findViewById(R.id.lv_Effects);
        // Row 13 maps to the six-eyes filter; a null view still reaches Image11.onItemClick with
        // position 13.
        effects.performItemClick(null, 13, 13);
        Bitmap shown = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.iv_Edit_Image)).getDrawable()).getBitmap();
        // Width 8 shows that the rendered bitmap keeps the photo's size; its pixels are not
        // checked.
        assertEquals(8, shown.getWidth());
        editor.findViewById(R.id.btn_Save).performClick();

        File saved = new File(Image11.urlForShareImage);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), Glob.app_name);
        // The saved file must sit directly in Pictures/<Glob.app_name>.
        assertEquals(dir, saved.getParentFile());
        byte[] magic = new byte[2];
        try (FileInputStream in = new FileInputStream(saved)) {
            assertEquals(2, in.read(magic));
        }
        // 0xFF 0xD8 is the JPEG start-of-image marker, showing the file was written as JPEG.
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, magic);
        // Same object, not an equal copy: the final screen gets exactly the bitmap that was shown.
        assertSame(shown, Image11.finalEditedBitmapImage);
        assertEquals(ImageSaveFinalActivity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelledPickStaysOnSplashAndUnreadablePhotoClosesTheEditor() throws Exception {
        ShadowActivity splash = launchAndPick();
        // A cancelled result with null data must not start the editor.
        splash.receiveResult(splash.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // The latest start is still the pick itself: no editor was opened after it.
        assertEquals(Intent.ACTION_PICK, splash.getNextStartedActivity().getAction());

        // A Uri to a file that was never written makes the read fail, which must give the
        // unreadable toast and a finishing editor.
        Intent edit = new Intent(app, Image11.class).setData(Uri.fromFile(new File(app.getCacheDir(), "missing.png")));
        Image11 editor = Robolectric.buildActivity(Image11.class, edit).setup().get();
        assertEquals(app.getString(R.string.photo_unreadable), ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void eachEffectNameOpensItsOwnFilter() {
        String[] names = app.getResources().getStringArray(R.array.effects);
        // 15 names for 15 positions: 0 to 13 have cases and 14 takes the default branch.
        assertEquals(15, names.length);
        for (int i = 0; i < names.length; i++) {
            // A name maps to its class by dropping the spaces, so a name such as "Six Eyes" must
            // give GPUImageSixEyesFilter at its position.
            assertEquals("GPUImage" + names[i].replace(" ", "") + "Filter", Image11.createFilter(i).getClass().getSimpleName());
        }
    }

    @Test
    public void everyEffectGroupTakesALineSize() throws Exception {
        for (int i = 0; i < 15; i++) {
            GPUImageFilter filter = Image11.createFilter(i);
            // Every filter that is a GPUImageFilterGroup needs a public setLineSize(float);
            // reflection finds it on the concrete class, and a missing one throws
            // NoSuchMethodException, which fails the test.
            if (filter instanceof GPUImageFilterGroup) {
                filter.getClass().getMethod("setLineSize", float.class).invoke(filter, 2f);
            }
        }
    }

    @Test
    public void sixEyesRefusesADirectionOtherThanHorizontalOrVerticalWhenItInits() {
        // Vertical passes init; direction 3 must be refused with IllegalArgumentException by the
        // time init has run.
        new GPUImageSixEyesFilter(GPUImageSixEyesFilter.DIRECTION_VERTICAL, 0.5f).init();
        try {
            new GPUImageSixEyesFilter(3, 0.5f).init();
            fail("direction 3 was accepted");
        } catch (IllegalArgumentException expected) {
        }
    }
}
