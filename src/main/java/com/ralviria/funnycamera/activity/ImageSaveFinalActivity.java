/*
 * Shows the final edited image and the path where it was saved, and lets the user share that file
 * or leave the screen. On create it binds the views, reads the bitmap and path from static fields
 * on Image11, and starts loading a full-screen interstitial ad that is shown as soon as it loads.
 * Each tap goes through onClick. The back and home buttons navigate, the app buttons send an
 * ACTION_SEND intent aimed at one package, and Share More opens a system chooser. Image11 must
 * already hold the bitmap and the file path before this activity starts.
 */
package com.ralviria.funnycamera.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ralviria.funnycamera.R;

import java.io.File;

public class ImageSaveFinalActivity extends Activity implements View.OnClickListener {
    private String _url;
    private ImageView iv_Final_Image;
    private Bitmap bitmap;
    private ImageView ivBanner;
    Uri uri;
    private Uri uriBanner;
    private ImageView ivBack;
    private ImageView ivPopUp;
    private ImageView ivShareMore,ivWhatsapp,ivTwitter,ivFacebook,ivInstagram,ivHike;
    private TextView tvTitle;
    private InterstitialAd mInterstitialAd;
    private ImageView iv_home;
    private boolean isAlreadySave = false;
    private int index = 0;
    private String banner = null;
    private TextView tv_Path;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_final);

        bindView();

        // Runs after bindView, so the image is already on screen when the ad later loads and
        // covers it.
        showFullAdGoogle();
    }


    /**
     * Creates a fresh InterstitialAd and starts an async load. The listener shows the ad from the
     * onAdLoaded callback rather than right after loadAd returns.
     */
    private void showFullAdGoogle() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                showInterstitial();
            }
        });

    }

    private void showInterstitial() {
        // Guards show() so it only runs once the ad is ready. Calling it earlier would show
        // nothing.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    private void bindView() {
        tv_Path = findViewById(R.id.tv_Path);
        tv_Path.setText(Image11.urlForShareImage);

        ivBack = findViewById(R.id.iv_Back_Share);
        ivBack.setOnClickListener(this);

        iv_home = findViewById(R.id.iv_Home);
        iv_home.setOnClickListener(this);


        ivInstagram=findViewById(R.id.iv_instagram);
        ivInstagram.setOnClickListener(this);

        ivTwitter=findViewById(R.id.iv_Twitter);
        ivTwitter.setOnClickListener(this);

        ivWhatsapp=findViewById(R.id.iv_whatsapp);
        ivWhatsapp.setOnClickListener(this);

        ivFacebook=findViewById(R.id.iv_facebook);
        ivFacebook.setOnClickListener(this);

        ivShareMore = findViewById(R.id.iv_Share_More);
        ivShareMore.setOnClickListener(this);

        SetImageView();
    }

    void SetImageView() {
        iv_Final_Image = findViewById(R.id.iv_Show_Image);
        // The activity keeps a reference to the same Bitmap object that Image11 holds. It does not
        // load the image from the saved file.
        bitmap = Image11.finalEditedBitmapImage;
        iv_Final_Image.setImageBitmap(bitmap);
        // FIT_XY stretches the bitmap to fill the view on both axes, so the aspect ratio is not
        // kept.
        iv_Final_Image.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    public void onClick(View v) {

        // Built on every click before the switch, even for back and home, which never use it.
        Intent shareIntent=new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        // This caption comes from Glob fields, while Share More builds its caption from string
        // resources, so the two texts can differ.
        shareIntent.putExtra(Intent.EXTRA_TEXT, Glob.app_name +" Create By : "+Glob.package_name);
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Image11.urlForShareImage)));

        switch (v.getId()) {
            case R.id.iv_Back_Share:
                ivBack.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_oval));
                finish();
                break;
            case R.id.iv_Home:
                iv_home.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_oval));
                Intent toHome = new Intent(getApplicationContext(), Splash.class);
                // CLEAR_TASK together with NEW_TASK wipes the current task, so Splash starts as
                // the only activity in a new stack.
                toHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                toHome.putExtra("ToHome", true);
                startActivity(toHome);
                ImageSaveFinalActivity.this.finish();
                break;


            case R.id.iv_instagram:

               try {

                   // setPackage limits delivery to this one app. If it is not installed,
                   // startActivity throws and the catch shows a toast instead. The Twitter,
                   // WhatsApp and Facebook cases follow the same pattern.
                   shareIntent.setPackage("com.instagram.android");

                   startActivity(shareIntent);
               }catch (Exception e){
                   Toast.makeText(this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
               }
            break;

            case R.id.iv_Twitter:

                try {

                    shareIntent.setPackage("com.twitter.android");
                    startActivity(shareIntent);
                }catch (Exception e){
                    Toast.makeText(this, "Twitter doesn't installed", Toast.LENGTH_LONG).show();

                }

            break;
            case R.id.iv_whatsapp:

                try {
                    shareIntent.setPackage("com.whatsapp");
                    startActivity(shareIntent);

                } catch(Exception e) {

                    Toast.makeText(this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();

                }

            break;

            case R.id.iv_facebook:

                try {
                    shareIntent.setPackage("com.facebook.katana");
                    startActivity(shareIntent);

                } catch(Exception e) {


                    Toast.makeText(this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();

                }
            break;

            case R.id.iv_Share_More:


                Intent intentMore=new Intent(Intent.ACTION_SEND);
                intentMore.setType("image/*");
                intentMore.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) +" Create By : "+getString(R.string.package_name));
                intentMore.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Image11.urlForShareImage)));
                // The chooser makes the user pick a target each time, even if a default app has
                // been set for this action.
                startActivity(Intent.createChooser(intentMore, "Share Image using"));

                break;
        }
    }
}
