/*
 * Decodes the photo behind the intent's data Uri, closes with a toast if that yields nothing, and
 * otherwise hands it to a GPUImage and shows it. Tapping a row of the effects list builds the
 * filter for that row's position and renders the stored original through it. Effects never stack,
 * since each one starts from the original again. Save writes whatever is shown as a JPEG into a
 * Pictures subfolder. It then publishes the file path and the bitmap through the two static fields
 * before starting ImageSaveFinalActivity, which reads them when it is created.
 */
package com.ralviria.funnycamera.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.ralviria.funnycamera.R;
import com.ralviria.funnycamera.gpuimages.GPUImageAlienFilter;
import com.ralviria.funnycamera.gpuimages.GPUImageCheeksFilter;
import com.ralviria.funnycamera.gpuimages.GPUImageDroopyFilter;
import com.ralviria.funnycamera.gpuimages.GPUImageFishFilter;
import com.ralviria.funnycamera.gpuimages.GPUImageForeheadFilter;
import com.ralviria.funnycamera.gpuimages.GPUImageLongerFilter;
import com.ralviria.funnycamera.gpuimages.GPUImageMirrorHorizontal2Filter;
import com.ralviria.funnycamera.gpuimages.GPUImageMirrorHorizontalFilter;
import com.ralviria.funnycamera.gpuimages.GPUImageMirrorVertical2Filter;
import com.ralviria.funnycamera.gpuimages.GPUImageMirrorVerticalFilter;
import com.ralviria.funnycamera.gpuimages.GPUImageMouthFilter;
import com.ralviria.funnycamera.gpuimages.GPUImageNoseFilter;
import com.ralviria.funnycamera.gpuimages.GPUImagePentagonFilter;
import com.ralviria.funnycamera.gpuimages.GPUImageSixEyesFilter;
import com.ralviria.funnycamera.gpuimages.GPUImageSquareFilter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Editor: shows the photo from the intent's Uri, applies the effect chosen by name and saves the
 * shown bitmap for ImageSaveFinalActivity.
 */
public class Image11 extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Absolute path of the last saved JPEG, set only after the write succeeded;
     * ImageSaveFinalActivity reads it, so it must be set before that screen starts.
     */
    public static String urlForShareImage;
    /**
     * The bitmap that was saved: the same object as editedBitmap at save time, not a copy.
     */
    public static Bitmap finalEditedBitmapImage;

    private ImageView iv_Edit_Image;
    /**
     * Holds the decoded original, so every filter is applied to it and not to the previous result.
     */
    private GPUImage gpuImage;
    /**
     * What the view shows and what Save writes: the original until an effect is picked.
     */
    private Bitmap editedBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image11);

        Bitmap photo = null;
        // try-with-resources closes the stream, and any exception while opening or reading is only
        // logged, leaving photo null.
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            photo = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // decodeStream gives null for data that is not an image; both cases end the editor here,
        // and the return keeps the code below from running with no gpuImage or bound views.
        if (photo == null) {
            Toast.makeText(this, R.string.photo_unreadable, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // GPUImage's constructor throws IllegalStateException where OpenGL ES 2.0 is not
        // supported, which is why the tests declare that version first.
        gpuImage = new GPUImage(this);
        gpuImage.setImage(photo);
        editedBitmap = photo;

        iv_Edit_Image = findViewById(R.id.iv_Edit_Image);
        iv_Edit_Image.setImageBitmap(editedBitmap);
        ((ListView) findViewById(R.id.lv_Effects)).setOnItemClickListener(this);
        findViewById(R.id.btn_Save).setOnClickListener(this);
    }

    /** The effect at this position of the effects string array. */
    static GPUImageFilter createFilter(int position) {
        switch (position) {
            case 0: return new GPUImageAlienFilter();
            case 1: return new GPUImageCheeksFilter();
            case 2: return new GPUImageDroopyFilter();
            case 3: return new GPUImageFishFilter();
            case 4: return new GPUImageForeheadFilter();
            case 5: return new GPUImageLongerFilter();
            case 6: return new GPUImageMirrorHorizontalFilter();
            case 7: return new GPUImageMirrorHorizontal2Filter();
            case 8: return new GPUImageMirrorVerticalFilter();
            case 9: return new GPUImageMirrorVertical2Filter();
            case 10: return new GPUImageMouthFilter();
            case 11: return new GPUImageNoseFilter();
            case 12: return new GPUImagePentagonFilter();
            case 13: return new GPUImageSixEyesFilter();
            default: return new GPUImageSquareFilter();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A fresh filter on every click, so no state carries over from one effect to the next.
        gpuImage.setFilter(createFilter(position));
        // Renders the stored original through this filter, so picking row 11 after row 0 shows
        // only the nose effect.
        editedBitmap = gpuImage.getBitmapWithFilterApplied();
        iv_Edit_Image.setImageBitmap(editedBitmap);
    }

    @Override
    public void onClick(View v) {
        // The folder is Pictures/<Glob.app_name> on shared storage; mkdirs' result is not checked,
        // so a missing folder shows up as the IOException below.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), Glob.app_name);
        dir.mkdirs();
        // The name takes the current millisecond count from System.currentTimeMillis.
        File file = new File(dir, "Image_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            editedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // On failure the static fields keep their earlier values and the final screen is not
            // opened.
            Toast.makeText(this, R.string.save_failed, Toast.LENGTH_LONG).show();
            return;
        }
        // Both fields are set after a successful write and before startActivity, because the next
        // screen reads them while it is being created.
        urlForShareImage = file.getAbsolutePath();
        finalEditedBitmapImage = editedBitmap;
        startActivity(new Intent(this, ImageSaveFinalActivity.class));
    }
}
