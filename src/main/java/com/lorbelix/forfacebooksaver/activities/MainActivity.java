/*
 * Starts the app on the home screen: on first creation it adds a HomeFragment into the constraint
 * container, passing along under "shared_text" the text of a plain-text share intent when the app
 * was opened that way.
 */
package com.lorbelix.forfacebooksaver.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.lorbelix.forfacebooksaver.R;
import com.lorbelix.forfacebooksaver.fragments.HomeFragment;

/**
 * The launcher: shows the home screen, and hands it the text of a link shared to the app.
 */
public class MainActivity extends AppCompatActivity {
    public Snackbar snackbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only on a fresh start; after recreation the fragment manager restores the HomeFragment
        // it already holds, so adding one here too would stack a second copy.
        if (savedInstanceState == null) {
            HomeFragment homeFragment = new HomeFragment();
            Intent intent = getIntent();
            if (Intent.ACTION_SEND.equals(intent.getAction()) && "text/plain".equals(intent.getType())) {
                Bundle arguments = new Bundle();
                arguments.putString("shared_text", intent.getStringExtra(Intent.EXTRA_TEXT));
                homeFragment.setArguments(arguments);
            }
            getSupportFragmentManager().beginTransaction().add(R.id.constraint, homeFragment).commit();
        }
    }
}
