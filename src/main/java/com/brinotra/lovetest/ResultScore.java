/*
 * Shows the love-test result for two names that YourName holds statically, picking one of ten
 * heart images from the sum of their lengths. onCreate first reads the stored ad consent status
 * and loads a banner and an interstitial through one of two loader methods, which must run before
 * the retry button can be tapped, because its listener reads mInterstitialAd. The options menu
 * then routes to the store, email, sharing, home, a privacy page and settings.
 */
package com.brinotra.lovetest;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ResultScore extends AppCompatActivity {
    /**
     * Assigned by whichever ad loader onCreate picks, so it is non-null by the time any click
     * listener runs.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * Heart images in ascending order, so index i holds heart_(10*(i+1)): index 0 is heart_10 and
     * index 9 is heart_100.
     */
    public  int[] imges = {R.drawable.heart_10,R.drawable.heart_20,R.drawable.heart_30,R.drawable.heart_40,R.drawable.heart_50, R.drawable.heart_60,
            R.drawable.heart_70,R.drawable.heart_80,R.drawable.heart_90,R.drawable.heart_100};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_score);






        // Only an exact NON_PERSONALIZED status picks the non-personalized loader; PERSONALIZED
        // and every other status, including an unknown one, load personalized ads.
        ConsentStatus consentStatus = ConsentInformation.getInstance(this).getConsentStatus();

        // if we have non-personal state
        if (consentStatus.toString().equals("NON_PERSONALIZED")) {
            // show non personalised ads
            showNonPersonalizedAds();

        }

        // if we have personal state
        else if (consentStatus.toString().equals("PERSONALIZED")) {
            // show personalised ads
            showPersonalizedAds();

        }

        // if we have unknown
        else {
            // show personalised ads
            showPersonalizedAds();

        }


        Button tryAgain = findViewById(R.id.tryAg);
        tryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If the interstitial has finished loading, only the ad is shown here; otherwise
                // the user is sent to MainActivity.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }else{
                    Intent intent_home = new Intent(getApplicationContext(), MainActivity.class);
                    // CLEAR_TOP closes the activities above an existing MainActivity instead of
                    // stacking another copy on top of this one.
                    intent_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent_home);
                }

            }
        });


        //Sum of the lengths of both names
        int total = YourName.name1.length() + YourName.name2.length();
        //Set Text for name1 and name2
        TextView names = findViewById(R.id.text1);
        // The total above counts every character of both names, spaces included, so "Ann" and
        // "Bob" give 6.
        names.setText(YourName.name1 + " & " + YourName.name2);
        // I assign id to ImageView in the Layout
        ImageView imageView = findViewById(R.id.imgeView);
        //Pick a heart image for the total length
        if(total == 30) { imageView.setImageResource(imges[5]); }
        // The checks are independent, not an if-else chain, so a later match overwrites an earlier
        // one. For example, total 24 shows imges[9] (heart_100).
        if(total == 29) { imageView.setImageResource(imges[8]); }
        if(total == 28) { imageView.setImageResource(imges[6]); }
        if(total == 27) { imageView.setImageResource(imges[2]); }
        if(total == 26) { imageView.setImageResource(imges[7]); }
        if(total == 25) { imageView.setImageResource(imges[4]); }
        if(total == 24) { imageView.setImageResource(imges[9]); }
        if(total == 23) { imageView.setImageResource(imges[7]); }
        if(total == 22) { imageView.setImageResource(imges[7]); }
        if(total == 21) { imageView.setImageResource(imges[9]); }
        if(total == 20) { imageView.setImageResource(imges[3]); }
        if(total == 19) { imageView.setImageResource(imges[5]); }
        if(total == 18) { imageView.setImageResource(imges[2]); }
        // Total 16 also matches the check two lines below, which runs later, so the final image is
        // imges[8] (heart_90), not imges[9].
        if(total == 16) { imageView.setImageResource(imges[9]); }
        if(total == 17) { imageView.setImageResource(imges[4]); }
        if(total == 16) { imageView.setImageResource(imges[8]); }
        if(total == 15) { imageView.setImageResource(imges[6]); }
        if(total == 14) { imageView.setImageResource(imges[7]); }
        if(total == 13) { imageView.setImageResource(imges[8]); }
        if(total == 12) { imageView.setImageResource(imges[9]); }
        if(total == 11) { imageView.setImageResource(imges[4]); }
        if(total == 10) { imageView.setImageResource(imges[8]); }
        if(total == 9) { imageView.setImageResource(imges[9]); }
        if(total == 8) { imageView.setImageResource(imges[3]); }
        if(total == 7) { imageView.setImageResource(imges[2]); }
        if(total == 6) { imageView.setImageResource(imges[4]); }
        if(total == 5) { imageView.setImageResource(imges[3]); }
        if(total == 4) { imageView.setImageResource(imges[1]); }
        if(total == 3) { imageView.setImageResource(imges[0]); }
        // Totals outside 2 to 30 match no check, so the ImageView keeps whatever image the layout
        // gives it.
        if(total == 2) { imageView.setImageResource(imges[0]); }




    }

    private void showPersonalizedAds() {
        // load banner ad
        mAdView = findViewById(R.id.adView);
        // A plain request with no extras, used when consent is personalized or unknown.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Load interstitialAd
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


    }


    private void showNonPersonalizedAds() {
        // load non-personalized ads
        // load banner ad
        mAdView = findViewById(R.id.adView);
        // The same bundle is attached to both the banner request and the interstitial request, so
        // both load as non-personalized.
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                .build();
        mAdView.loadAd(adRequest);

        //Load interstitialAd
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                .build());
    }

    public Bundle getNonPersonalizedAdsBundle(){
        Bundle extras = new Bundle();
        // AdMob reads the "npa" extra set to "1" as a request for non-personalized ads.
        extras.putString("npa", "1");
        return extras;
    }

    //Menu Section
    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_activity,menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each menu id is tested with its own if, and the method always ends with the super call
        // whichever branch ran.
        int id=item.getItemId();
        if(id==R.id.rate_us){
            final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object

            // The market scheme opens the Play Store app directly. If no app handles it, the catch
            // below falls back to the web store page.
            Uri uri = Uri.parse("market://details?id=" + appPackageName);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // NO_HISTORY keeps the store page out of the back stack, so pressing back from the
            // store returns here.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
        if (id==R.id.contact_us){
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"+"support@mail.example"));
            // When no app can handle mailto, resolveActivity returns null and the tap does nothing
            // instead of throwing ActivityNotFoundException.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }

        if(id==R.id.share_it){
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT,"How much He/She Loves you ? "+"Love Test, download it now from GOOGLE PLAY \nhttp://play.google.com/store/apps/details?id=" + getPackageName());
            share.setType("text/plain");
            // Wrapping the intent in a chooser makes the system ask for a target app on every
            // share instead of reusing a remembered default.
            share = Intent.createChooser(share, "Share via");
            startActivity(share);

        }
        if (id==R.id.home){
            Intent intent_home =new Intent(getApplicationContext(), MainActivity.class);
            intent_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent_home);
        }
        if (id==R.id.privacy){
            Intent privacy = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/"));
            startActivity(privacy);

        }


        if (id==R.id.settings_){
            Intent intent =new Intent(getApplicationContext(), Settings.class);
            startActivity(intent);
        }

        // The result of the super call is returned even when a branch above already handled the
        // item.
        return super.onOptionsItemSelected(item);
    }
}
