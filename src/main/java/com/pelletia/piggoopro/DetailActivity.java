/*
 * Shows one numbered page, with a title, body text and an optional image, along with a banner ad
 * and a full-screen interstitial ad. Callers start it through launchDetailActivity, which passes
 * the page number as an int extra. onCreate reads that number back, fills the views from a text
 * asset named after it, and then requests both ads. The interstitial is shown from its listener as
 * soon as its load completes.
 */
package com.pelletia.piggoopro;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class DetailActivity extends AppCompatActivity {

    /**
     * Extra key shared by launchDetailActivity, which writes the page number, and
     * getDataFromIntent, which reads it.
     */
    private static final String page = "page";
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    public static void launchDetailActivity(Context context, int page){
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra(DetailActivity.page,page);
        context.startActivity(intent);
    }

    private int getDataFromIntent(){
        // When the extra is absent the result is 0, which matches no case in setDetails, so the
        // views keep their layout contents.
        return getIntent().getIntExtra(DetailActivity.page, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        int pageNum = getDataFromIntent();

        setDetails(pageNum);

        MobileAds.initialize(getApplicationContext(), getString(R.string.banner_home_footer));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Creating an interstitial and setting the adUnitId assigned and generated in admob
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        //Defining AdRequest to display an ad when loaded
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // The interstitial is shown in the load callback rather than right after loadAd, because
        // isLoaded is only true once loading has finished.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                super.onAdLoaded();
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }

        });

    }

    /**
     * Pages 1 to 4 pair with drawables p1 to p4. Page 5 passes 0 because setDetail never sets an
     * image for page 5.
     */
    private void setDetails(int pageNum){
        switch (pageNum){
            case 1:
                setDetail(pageNum, R.drawable.p1);
                break;
            case 2:
                setDetail(pageNum,R.drawable.p2);
                break;
            case 3:
                setDetail(pageNum,R.drawable.p3);
                break;
            case 4:
                setDetail(pageNum,R.drawable.p4);
                break;
            case 5:
                setDetail(pageNum,0);
                break;
        }

    }


    private void setDetail(int pos, int image){

        AssetManager assetManager = getAssets();
        InputStream is = null;
        String title = "";
        // The asset name is built from the page number, so page 3 opens t3.txt.
        try
        {
            is = assetManager.open("t"+pos+".txt");
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        String str;
        StringBuilder buf =new StringBuilder();
        try
        {
            BufferedReader in =
                    new BufferedReader(new InputStreamReader(is, "UTF-8"));
            // The first line of the file becomes the title. Each later non-empty line is appended
            // with no separator, so the file's line breaks do not appear in the body text.
            title = in.readLine();
            while ( (str = in.readLine()) != null ) {
                if (!TextUtils.isEmpty(str)) {
                    buf.append(str);
                }
            }

            in.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        String textStr = buf.toString();

        ImageView iv = findViewById(R.id.iv);
        TextView tv = findViewById(R.id.tv);
        TextView titleTv = findViewById(R.id.title);

        // Page 5 has no drawable, so the image view keeps whatever the layout gives it.
        if (pos != 5) {
            iv.setImageResource(image);
        }
        tv.setText(textStr);
        titleTv.setText(title);
    }
}
