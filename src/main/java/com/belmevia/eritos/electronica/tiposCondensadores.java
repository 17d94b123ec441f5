/*
 * An activity listing capacitor types. Each handler opens ParaTexto with the name of one HTML file
 * under the "valorCuerpo" extra. onCreate loads the layout and a banner ad, and onStart then reads
 * the saved boolean preference to either hide the banner or request a fresh ad. The menu's
 * settings item is consumed without action.
 */
package com.belmevia.eritos.electronica;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class tiposCondensadores extends AppCompatActivity {



    /**
     * The View argument is ignored. The HTML file name is the only difference between these seven
     * handlers.
     */
    public void AbrirCondensadorPapel(View view) {
        Intent intent = new Intent(this, ParaTexto.class).putExtra("valorCuerpo", "condensadorpapel.html");
        this.startActivity(intent);

    }

    public void AbrirCondensadorCeramico(View view) {
        Intent intent = new Intent(this, ParaTexto.class).putExtra("valorCuerpo", "condensadorceramico.html");
        this.startActivity(intent);
    }
    public void AbrirCondensadorElectrolitico(View view) {
        Intent intent = new Intent(this, ParaTexto.class).putExtra("valorCuerpo", "condensadorelectrolitico.html");
        this.startActivity(intent);
    }
    public void AbrirCondensadorMica(View view) {
        Intent intent = new Intent(this, ParaTexto.class).putExtra("valorCuerpo", "condensadormica.html");
        this.startActivity(intent);
    }
    public void AbrirCondensadorPoliestireno(View view) {
        Intent intent = new Intent(this, ParaTexto.class).putExtra("valorCuerpo", "condensadorpoliestireno.html");
        this.startActivity(intent);
    }
    public void AbrirCondensadorSMD(View view) {
        Intent intent = new Intent(this, ParaTexto.class).putExtra("valorCuerpo", "condensadorsmd.html");
        this.startActivity(intent);
    }
    public void AbrirCondensadorVariable(View view) {
        Intent intent = new Intent(this, ParaTexto.class).putExtra("valorCuerpo", "condensadorvariable.html");
        this.startActivity(intent);
    }


//---------------------______DECLARANDO
    boolean preferenciasGuardadas;
    /**
     * Set in onCreate. hideAd and showAd look the banner up again rather than reading this field.
     */
    private AdView adLayout;

    //-----------OCULTAR BANNER--------//

    private void hideAd() {
        // A local lookup. Disabling the banner and setting GONE hides it and frees its layout
        // space.
        AdView adLayout = (AdView) findViewById(R.id.adView);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adLayout.setEnabled(false);
                adLayout.setVisibility(View.GONE);
            }
        });

    }
    //-----------MOSTRAR BANNER--------//
    private void showAd() {
        // A new request is built per call, so each start without the saved preference requests
        // another ad.
        final AdView adLayout = (AdView) findViewById(R.id.adView);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdRequest adRequest = new AdRequest.Builder().build();
                adLayout.loadAd(adRequest);


            }
        });

    }


    @Override
    protected void onStart() {
        super.onStart();
        // The preference is read on every start, not once, so the banner follows its current value
        // each time the screen returns.
        cargarPreferencias();
        if(preferenciasGuardadas)
        {

            hideAd();
        }

        else{
            showAd();

        }

    }

    /**
     * A missing key reads as false, so showing ads is the default.
     */
    public void cargarPreferencias()
    {
        //Recuperando Preferencias Guardadas
        SharedPreferences espacioPrefencias = getSharedPreferences("preferenciasMiApp", Context.MODE_PRIVATE);
        //Comprobando Si la preferencia ya fue guardada anteriormente, o se inicia por primera vez la app
        preferenciasGuardadas = espacioPrefencias.getBoolean("preferenciasGuardadas", false);
    }
    //--------------------ON CREATE----------------------------------------------
    //--------------------ESTA FUNCION ES PARA CREAR LA ACTVIDAD-----------------
@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tipos_condensadores);
    adLayout =(AdView)findViewById(R.id.adView);
    AdRequest adRequest = new AdRequest.Builder().build();
    // An ad is loaded here before onStart decides whether to keep the banner.
    adLayout.loadAd(adRequest);


    }

    /**
     * Only calls the superclass.
     */
    public void onDestroy() {
        super.onDestroy();

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_tipos_condensadores, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Consumed with no action taken.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
