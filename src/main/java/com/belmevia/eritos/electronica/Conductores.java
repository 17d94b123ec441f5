/*
 * Menu screen for the conductors topic: four buttons each open another activity, one a resistance
 * calculator and three a shared text viewer that gets the HTML page name under the extra key
 * valorCuerpo. The options menu shows a dialog with the conductor symbol or, when Red reports a
 * network, opens the video screen with a search string from resources. An ad is requested in
 * onCreate, and onStart reads the stored flag to hide the banner or request again. Closing plays a
 * slide animation.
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

public class Conductores extends AppCompatActivity{
    private AdView adLayout;

    /**
     * Cached copy of the stored flag; true means the banner is hidden.
     */
    boolean preferenciasGuardadas = false;
    private void hideAd() {
        final AdView adLayout = (AdView) findViewById(R.id.adView);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adLayout.setEnabled(false);
                adLayout.setVisibility(View.GONE);
            }
        });
    }

    private void showAd() {
        final AdView adLayout = (AdView) findViewById(R.id.adView);
        runOnUiThread(new Runnable() {
            public void run() {
                AdRequest adRequest = new AdRequest.Builder().build();
                adLayout.loadAd(adRequest);
            }
        });
    }
    @Override
    protected void onStart() {
        super.onStart();
        cargarPreferencias();
        if(preferenciasGuardadas){
            hideAd();
        }else{
            showAd();
        }

    }

    public void cargarPreferencias(){

        // Same preferences file and key as the conductance screen, so one stored value controls
        // the banner on both.
        SharedPreferences preferencias=getSharedPreferences("preferenciasMiApp", Context.MODE_PRIVATE);

        preferenciasGuardadas=preferencias.getBoolean("preferenciasGuardadas",false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conductores);
        adLayout = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // This first request runs before onStart, so loading can begin even when onStart then
        // hides the banner.
        adLayout.loadAd(adRequest);



        Button btnresistenciaconductor= (Button) findViewById(R.id.calcrConductores);


        btnresistenciaconductor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Creamos el Intect
                Intent i = new Intent(Conductores.this, resistenciaconductor.class);
                // Iniciamos la nueva actividad
                startActivity(i);
            }
        });


        Button btnmetalconductor= (Button) findViewById(R.id.BTN_Metal_Conductor);

        btnmetalconductor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Creamos el Intect
                Intent i = new Intent(Conductores.this, ParaTexto.class).putExtra("valorCuerpo", "Metales_Conductores.html");
                // Iniciamos la nueva actividad
                startActivity(i);
            }
        });

        Button btngasesconductores= (Button) findViewById(R.id.BTN_Gases_Conductores);

        btngasesconductores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Creamos el Intect
                Intent i = new Intent(Conductores.this, ParaTexto.class).putExtra("valorCuerpo", "Gases_Conductores.html");
                // Iniciamos la nueva actividad
                startActivity(i);
            }
        });

        Button btninsuladores= (Button) findViewById(R.id.BTN_Insuladores);

        btninsuladores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Creamos el Intect
                Intent i = new Intent(Conductores.this, ParaTexto.class).putExtra("valorCuerpo", "Insuladores.html");
                // Iniciamos la nueva actividad
                startActivity(i);
            }
        });



    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_conductores, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // The symbol dialog is handled before any network check, so it opens offline too.
        if (id == R.id.simbolo) {


            // personalizamos dialogo
            final Dialog dialogo = new Dialog(this);
            dialogo.setContentView(R.layout.dialogoconductores);
            dialogo.setTitle(getString(R.string.simboloConductores));
            ImageView imagenConductor = (ImageView) dialogo.findViewById(R.id.imageView4);
            imagenConductor.setImageResource(R.drawable.simboloconductor);
            Button btnCerrar = (Button) dialogo.findViewById(R.id.botonCerrar);
            btnCerrar.setOnClickListener(new View.OnClickListener(){
                public void onClick(View v){
                    dialogo.dismiss();
                }
            });
            dialogo.show();
            // Returning true marks the item as consumed, so super is not called.
            return true;
        }

        // getNetworkInfo returns null for a type the device lacks, which counts as not connected.
        // Any exception in this block is caught and printed, and the item falls through to super.
        ConnectivityManager conn= (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        try {
            // Red.conectada and Red.desconectada are tested separately; if neither holds, or the
            // network is up but the item is not video, control reaches super.
            if (Red.conectada(conn)) {
                if(id==R.id.video){

                    String busqueda =  getString(R.string.videoconductores);
                    Intent intent = new Intent(this, videobaterias.class);
                    intent.putExtra("my.package.dataToPass", busqueda);
                    startActivity(intent);
                    return true;
                }

            } else if (Red.desconectada(conn)) {
                CharSequence text = getString(R.string.InternetNeed);
                int duration = Toast.LENGTH_SHORT;
                Toast toast = Toast.makeText(this, text, duration);
                toast.show();
                // Returning false here applies to every item except the symbol, so super never
                // sees them while offline.
                return false;}
        }
        catch (Exception e){
            System.out.println("Excepci\u00f3n Tomada");}



        return super.onOptionsItemSelected(item);
    }
    @Override
    public void finish() {
        super.finish();
        overridePendingTransitionExit();
    }

    /**
     * Called after finish and after the back press, so closing uses these slide animations instead
     * of the default.
     */
    protected void overridePendingTransitionExit() {
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransitionExit();
    }
}
