/*
 * Shows an information screen about relays with a banner ad and an options menu. onCreate loads an
 * ad. Each onStart rereads the premium flag from the preferences file "preferenciasMiApp" and
 * either hides the ad view or requests a new ad. The menu shows the relay symbol in a dialog. When
 * Red reports a connection, it starts videobaterias with R.string.videorele; otherwise it shows a
 * toast. Two view handlers open the ParaTexto and videobaterias screens, and leaving the screen
 * plays the slide transition.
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

public class rele extends AppCompatActivity  {

    private static final int RECOVERY_DIALOG_REQUEST = 1;

    /**
     * Assigned in onCreate; the ad helpers below use their own final local lookups instead of this
     * field.
     */
    private AdView adLayout;
    private void hideAd() {
        final AdView adLayout = (AdView) findViewById(R.id.adView);
        // Called from onStart on the UI thread, so the action runs at once rather than being
        // queued.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // GONE removes the banner from the layout as well as hiding it.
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
                // A new request on each call means every non-premium start loads another ad.
                final AdRequest adRequest = new AdRequest.Builder().build();
                adLayout.loadAd(adRequest);
            }

        });
    }
    @Override
    protected void onStart() {
        super.onStart();
        cargarPreferencias();
        // Evaluated on every start, so returning after the flag changes updates the ad state.
        if (preferenciasGuardadas == true) {
            hideAd();
        } else {

            showAd();
        }
    }
    /**
     * If the key is absent, the flag is false and the ad is shown.
     */
    public void cargarPreferencias(){
        SharedPreferences editorPreferences = getSharedPreferences("preferenciasMiApp", Context.MODE_PRIVATE);
        preferenciasGuardadas = editorPreferences.getBoolean("preferenciasGuardadas", false);
    }

    boolean preferenciasGuardadas;



    public void Abrirtiposdebaterias(View view){

        // The page name "tiposbateriasdos.html" travels to ParaTexto as the extra "valorCuerpo".
        Intent pasardatos = new Intent(this, ParaTexto.class).putExtra("valorCuerpo", "tiposbateriasdos.html");
        startActivity(pasardatos);
    }

    /**
     * Starts videobaterias with no extra, unlike the menu path, which adds a video string.
     */
    public void AbrirvideoBaterias(View view){
        Intent pasardatos = new Intent(this, videobaterias.class);
        startActivity(pasardatos);
    }








    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rele);

        adLayout = (AdView) findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        // For a user who is not premium, onStart requests another ad right after this one.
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



        // The symbol dialog opens without any network check, because this branch returns before
        // connectivity is read.
        if (id == R.id.simbolo){

            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialogoconductores);
            dialog.setTitle(getString(R.string.simbolorele));
            ImageView imgvRecibir = (ImageView) dialog.findViewById(R.id.imageView4);
            imgvRecibir.setImageResource(R.drawable.simbolorele);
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

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        try
        {

            if (Red.conectada(connectivityManager)) {


                // When connected but the item is something else, the method falls through to the
                // superclass call.
                if (id == R.id.video) {
                    String sendData = getString(R.string.videorele);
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
                // False tells the framework the item was not handled, even though the toast has
                // been shown.
                return false;
            }
        }
        catch (Exception e)
        {
            // Any exception raised by the checks or by starting the activity is printed, and
            // handling continues with the superclass.
            System.out.println("Excepción Tomada");
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        super.finish();
        // The custom transition is applied after finishing, so it replaces the default exit
        // animation.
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
