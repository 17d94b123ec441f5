/*
 * Shows a capacitors screen with a banner ad, an options menu and a button handler that opens the
 * capacitor types screen. The banner is requested in onCreate. onStart then reads the saved flag
 * from private preferences and either hides the banner or loads another ad. The menu's symbol item
 * shows a dialog with the capacitor symbol image. The video item starts videobaterias with a
 * search string only when Red.conectada reports a connection. finish and Back both play the
 * slide-out animation.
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

public class condensadores extends AppCompatActivity {


    /////////////////////////ANUNCIOS//////////////////

    private AdView adLayout;
    /**
     * Filled from the preferenciasMiApp file by cargarPreferencias. It is false when the flag was
     * never saved, which keeps ads showing.
     */
    boolean preferenciasGuardadas;


    /**
     * When called from onStart, which is on the UI thread, runOnUiThread runs the Runnable at
     * once. The final local lets the anonymous Runnable capture the view.
     */
    private void hideAd() {
        final AdView adLayout=(AdView) findViewById(R.id.adView);
        runOnUiThread(new Runnable() {
            public void run() {
                adLayout.setEnabled(false);
                adLayout.setVisibility(View.GONE);
            }
        });
    }

    private void showAd() {
        final AdView adLayout=(AdView) findViewById(R.id.adView);
        runOnUiThread(new Runnable() {
            public void run() {

                // A new default request is built for each load.
                AdRequest adRequest=new  AdRequest.Builder().build();
                adLayout.loadAd(adRequest);

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        cargarPreferencias();
        // True hides the banner even though onCreate has already requested an ad; false requests
        // another one.
        if ( preferenciasGuardadas) {
            hideAd();
        } else {

            showAd();
        }
    }


    public void cargarPreferencias(){

        SharedPreferences preferencias=getSharedPreferences("preferenciasMiApp", Context.MODE_PRIVATE);
        preferenciasGuardadas = preferencias.getBoolean("preferenciasGuardadas", false);

    }



    /**
     * A public method with a single View parameter, the shape an XML onClick handler needs. It
     * starts tiposCondensadores with no extras.
     */
    public void AbrirCondensadores (View view) {
        Intent i = new Intent(this, tiposCondensadores.class);

        this.startActivity(i);

    }

    /////////////////////ONCREATE/////////////


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_condensadores);

        // Keeps the banner in the field, while hideAd and showAd look it up again by id.
        adLayout=(AdView) findViewById(R.id.adView);
        AdRequest adRequest=new  AdRequest.Builder().build();
        adLayout.loadAd(adRequest);

    }

    //////////////////////ONCREATEOPTIONSMENU//////


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_conductores, menu);
        return true;
    }


    /////////////////ONOPTIONITEMSELECT//////

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        final int id = item.getItemId();
        // The symbol dialog returns before the connectivity check, so it opens without a network.
        if (id == R.id.simbolo) {

            final Dialog dialog = new Dialog(this);
            // Reuses the dialogoconductores layout and swaps in the capacitor symbol image. The
            // findViewById calls only find these views after setContentView.
            dialog.setContentView(R.layout.dialogoconductores);
            dialog.setTitle(getString(R.string.simbolocondensadores));
            ImageView imagenFormulaConductores = (ImageView) dialog.findViewById(R.id.imageView4);
            imagenFormulaConductores.setImageResource(R.drawable.simbolocondensadores);
            Button Botoncerrar=(Button)dialog.findViewById(R.id.botonCerrar);

            Botoncerrar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();

            return true;
        }

        // Types 0 and 1 are mobile and Wi-Fi; a null result for an absent type counts as not
        // connected.
        final ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        try
        {
            // When connected but the item is not the video item, control falls through to the
            // superclass handler.
            if (Red.conectada(conMgr)) {

                if (id == R.id.video) {


                    String busqueda = getString(R.string.videocondensadores);
                    Intent i = new Intent(this, videobaterias.class);
                    // Sends the search text under the same key that circuitoselectronicos uses
                    // when starting videobaterias.
                    i.putExtra("my.package.dataToPass", busqueda);
                    startActivity(i);
                    return true;
                }
            }
            else if (Red.desconectada(conMgr)) {
                // While Red.desconectada is true, every item other than the symbol item shows this
                // toast and returns false.
                Toast toast = Toast.makeText(this, getString(R.string.InternetNeed), Toast.LENGTH_SHORT);
                toast.show();
                return false;
            }
        }
        catch (Exception e)
        {
            // The exception is only printed, and the item then goes to the superclass handler.
            System.out.println("Excepci\u00f3n Tomada");
        }

        return super.onOptionsItemSelected(item);
    }



    @Override
    public void finish() {
        super.finish();
        // Applying the animation right after super.finish replaces the default exit transition.
        overridePendingTransitionExit();
    }

    /**
     * Overrides the pending Activity transition by performing the "Exit" animation.
     */
    protected void overridePendingTransitionExit() {
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // A Back press gets the same slide-out animation.
        overridePendingTransitionExit();
    }
}
