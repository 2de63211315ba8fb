/*
 * Launch screen: a click on the check button stores the two typed names in YourName's static
 * fields, then starts ResultScore, which reads the names from there because the intent carries
 * none.
 */
package com.brinotra.lovetest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Button check = findViewById(R.id.check);
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are read at click time, so edits made after the screen opens count;
                // an empty field gives an empty string.
                YourName.name1 = ((EditText) findViewById(R.id.name1)).getText().toString();
                YourName.name2 = ((EditText) findViewById(R.id.name2)).getText().toString();
                startActivity(new Intent(getApplicationContext(), ResultScore.class));
            }
        });
    }
}
