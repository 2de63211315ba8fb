/*
 * Lets the user choose personalized or non-personalized ads. The radio group opens on the stored
 * consent status, and every change writes the new status back to the store that later ad requests
 * read.
 */
package com.brinotra.lovetest;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioGroup;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

public class Settings extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        final ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        RadioGroup ads = findViewById(R.id.ads);
        ConsentStatus consentStatus = consentInformation.getConsentStatus();
        // With UNKNOWN neither button is checked, so no choice shows until the user makes one.
        if (consentStatus == ConsentStatus.PERSONALIZED) { ads.check(R.id.personalized); }
        if (consentStatus == ConsentStatus.NON_PERSONALIZED) { ads.check(R.id.non_personalized); }
        // The listener is attached after the initial check, so restoring the stored state doesn't
        // write it back again.
        ads.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the non-personalized button is saved as PERSONALIZED.
                consentInformation.setConsentStatus(checkedId == R.id.non_personalized
                        ? ConsentStatus.NON_PERSONALIZED : ConsentStatus.PERSONALIZED);
            }
        });
    }
}
