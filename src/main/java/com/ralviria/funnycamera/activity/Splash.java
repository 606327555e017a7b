/*
 * Launcher screen whose button sends ACTION_PICK on the external images collection; a result that
 * matches the request code and comes back OK starts Image11 with the picked Uri as its data.
 */
package com.ralviria.funnycamera.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.ralviria.funnycamera.R;

/**
 * Launcher screen. Its one button picks a photo from the gallery, which then opens in Image11.
 */
public class Splash extends Activity implements View.OnClickListener {
    /**
     * Request code that ties the gallery result back to this pick in onActivityResult.
     */
    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        findViewById(R.id.btn_Gallery).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pick, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the user here.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            Intent edit = new Intent(this, Image11.class);
            edit.setData(data.getData());
            startActivity(edit);
        }
    }
}
