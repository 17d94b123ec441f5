/*
 * Shows an electronic-circuits screen with a banner ad, an options menu and a button handler that
 * opens a text page. onCreate inflates the layout and requests an ad. onStart then reads a saved
 * flag from the app's private preferences and either hides the banner or requests another ad. The
 * menu's symbol item opens a dialog with a schematic image. The video item starts videobaterias
 * with a search string only when Red.conectada reports a connection. Leaving through finish or
 * Back plays a slide-out animation.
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

public class circuitoselectronicos extends AppCompatActivity {



    private AdView adLayout;
    /**
     * Set by cargarPreferencias from the stored flag, and false when the key was never written.
     * When true, onStart hides the banner instead of loading an ad.
     */
    boolean preferenciasGuardadas;


    /**
     * Looks the banner up again by id into a final local that shadows the field; final is needed
     * so the anonymous Runnable can capture it. Setting GONE also removes the banner's space from
     * the layout.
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

                // Builds a fresh default request on each call and loads it into the banner.
                AdRequest adRequest=new  AdRequest.Builder().build();
                adLayout.loadAd(adRequest);

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Preferences are read on every start, so a flag saved while this screen was in the
        // background takes effect when it comes back.
        cargarPreferencias();
        if ( preferenciasGuardadas) {
            hideAd();
        } else {

            showAd();
        }
    }


    public void cargarPreferencias(){

        // Uses the same file name and key as condensadores, so both screens follow one stored
        // flag.
        SharedPreferences preferencias=getSharedPreferences("preferenciasMiApp", Context.MODE_PRIVATE);
        preferenciasGuardadas = preferencias.getBoolean("preferenciasGuardadas", false);

    }

    public void Abrirtiposdebaterias (View view) {
        // Passes the HTML file name to ParaTexto under the valorCuerpo key. A public method with a
        // single View parameter has the shape an XML onClick handler needs.
        Intent i = new Intent(this, ParaTexto.class).putExtra("valorCuerpo", "tiposbateriasdos.html");

        this.startActivity(i);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circuitoselectronicos);

        // Stores the banner in the field and loads a first ad. onStart, which runs after onCreate,
        // may then hide it or load another.
        adLayout=(AdView) findViewById(R.id.adView);
        AdRequest adRequest=new  AdRequest.Builder().build();
        adLayout.loadAd(adRequest);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_conductores, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final int id = item.getItemId();
        // The symbol item needs no network and returns before the connectivity check.
        if (id == R.id.simbolo) {

            final Dialog dialog = new Dialog(this);
            // setContentView must come before the findViewById calls, which search the dialog's
            // own layout and would otherwise find nothing.
            dialog.setContentView(R.layout.dialogoconductores);
            dialog.setTitle(getString(R.string.esquemace));
            ImageView imagenFormulaConductores = (ImageView) dialog.findViewById(R.id.imageView4);
            imagenFormulaConductores.setImageResource(R.drawable.esquemacircuitoelectronico);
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

        // Networks 0 and 1 are the mobile and Wi-Fi types. getNetworkInfo can return null for a
        // type the device lacks, which counts as not connected.
        final ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        try
        {
            // Red.conectada picks the branch. When it is true and the item is not the video item,
            // control falls through to the superclass handler.
            if (Red.conectada(conMgr)) {

                if (id == R.id.video) {


                    String busqueda = getString(R.string.videocircuitoselectronicos);
                    Intent i = new Intent(this, videobaterias.class);
                    // The search text travels under the my.package.dataToPass key, the same key
                    // condensadores uses for videobaterias.
                    i.putExtra("my.package.dataToPass", busqueda);
                    startActivity(i);
                    return true;
                }
            }
            else if (Red.desconectada(conMgr)) {
                // Every item other than the symbol item reaches this check. So while
                // Red.desconectada is true, each such item shows this toast and is reported
                // unhandled by returning false.
                Toast toast = Toast.makeText(this, getString(R.string.InternetNeed), Toast.LENGTH_SHORT);
                toast.show();
                return false;
            }
        }
        catch (Exception e)
        {
            // An exception from the check or from starting the activity is only printed, and the
            // item then goes to the superclass handler.
            System.out.println("Excepci\u00f3n Tomada");
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish so that the slide animations replace the default exit
        // transition.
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
        // A Back press gets the same slide-out animation.
        super.onBackPressed();
        overridePendingTransitionExit();
    }

}
