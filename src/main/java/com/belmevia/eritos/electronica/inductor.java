/*
 * Shows an information screen about inductors with a banner ad and an options menu. onCreate loads
 * a first ad. onStart then rereads the premium flag from "preferenciasMiApp" and either hides the
 * ad view or requests another ad. The menu opens a symbol dialog. When Red reports a connection,
 * the video item opens videobaterias with the video string from R.string.videoinductor; with no
 * connection it shows a toast instead. Leaving the screen uses the slide transition.
 */
package com.belmevia.eritos.electronica;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class inductor extends AppCompatActivity  {

    private static final int RECOVERY_DIALOG_REQUEST = 1;

    /**
     * Set once in onCreate; hideAd and showAd look the view up again into a final local of the
     * same name, which the Runnable captures.
     */
    private AdView adLayout;
    private void hideAd() {
        final AdView adLayout = (AdView) findViewById(R.id.adView);
        // onStart runs on the UI thread, and runOnUiThread runs the action at once when called
        // from that thread.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Setting the view to GONE takes the banner out of the layout, so it leaves no
                // empty space.
                adLayout.setEnabled(false);
                adLayout.setVisibility(View.GONE);
            }

        });
    }

    private void showAd() {
        final AdView adLayout = (AdView) findViewById(R.id.adView);
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Each call builds a new request, so every non-premium start asks for a fresh ad.
                final AdRequest adRequest = new AdRequest.Builder().build();
                adLayout.loadAd(adRequest);
            }

        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        cargarPreferencias();
        // onStart runs after onCreate and again each time the screen comes back, so a premium
        // purchase made elsewhere hides the ad on return.
        if (preferenciasGuardadas == true) {
            hideAd();
        } else {

            showAd();
        }
    }
    /**
     * A missing key reads as false, so the ad shows by default.
     */
    public void cargarPreferencias(){
        SharedPreferences editorPreferences = getSharedPreferences("preferenciasMiApp", Context.MODE_PRIVATE);
        preferenciasGuardadas = editorPreferences.getBoolean("preferenciasGuardadas", false);
    }



    boolean preferenciasGuardadas;






    /**
     * Starts videobaterias with no extra, unlike the menu path, which passes a video string under
     * "my.package.dataToPass".
     */
    public void AbrirvideoBaterias(View view){
        Intent pasardatos = new Intent(this, videobaterias.class);
        startActivity(pasardatos);
    }








    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inductor);

        adLayout = (AdView) findViewById(R.id.adView);
        // For a user who is not premium, this request is followed by a second one from showAd in
        // onStart.
        final AdRequest adRequest = new AdRequest.Builder().build();
        adLayout.loadAd(adRequest);




    }



    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_conductores, menu);
        return true;
    }


    @Override

    public boolean onOptionsItemSelected(MenuItem item)


    {

        int id = item.getItemId();

        if (id == R.id.simbolo){

            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialogoconductores);
            dialog.setTitle(getString(R.string.simboloinductor));
            ImageView imgvRecibir = (ImageView) dialog.findViewById(R.id.imageView4);
            imgvRecibir.setImageResource(R.drawable.simboloinductor);
            Button dialogButton = (Button) dialog.findViewById(R.id.botonCerrar);
            // if button is clicked, close the custom dialog
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            return true;
        }

        // The network is checked only after the symbol item has been ruled out, so the symbol
        // dialog opens even offline.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        try
        {

            if (Red.conectada(connectivityManager)) {


                // If connected but the item is not the video item, control falls through to the
                // superclass call.
                if (id == R.id.video) {
                    String sendData = getString(R.string.videoinductor);
                    Intent intent = new Intent(this, videobaterias.class);
                    intent.putExtra("my.package.dataToPass", sendData);
                    startActivity(intent);
                    return true;
                }
            } else if (Red.desconectada(connectivityManager)) {
                final String message = getString(R.string.InternetNeed);
                int duration = Toast.LENGTH_SHORT;
                Toast toast = Toast.makeText(this, message, duration);
                toast.show();
                // Returning false reports the item as not handled after the toast has been shown.
                return false;
            }
        }
        catch (Exception e)
        {
            // Any exception from the checks or from starting the activity is printed, and the
            // method then falls through to the superclass.
            System.out.println("Excepción Tomada");
        }



        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransitionExit();
    }


    protected void overridePendingTransitionExit() {
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransitionExit();
    }



}
