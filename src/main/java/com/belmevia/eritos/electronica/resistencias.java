/*
 * An activity that shows a text about resistors, offers buttons that open related screens, and
 * adds a menu with a symbol dialog and a network-gated video link. onCreate loads the layout, a
 * banner ad and the text. onStart reads the saved preference and then hides the banner or requests
 * another ad. For the symbol item the menu handler shows an image dialog; for other items it first
 * checks connectivity through Red. Both finish and onBackPressed apply the same slide animation on
 * leaving.
 */
package com.belmevia.eritos.electronica;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class resistencias extends AppCompatActivity {

    TextView miTXTResistencia;
    private AdView adLayout;
    boolean preferenciasGuardadas;
    //-----------OCULTAR BANNER--------//

    private void hideAd() {
        // The banner is looked up locally. Disabling it and setting GONE removes it from view and
        // frees its layout space.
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
        // Every call builds a new request, so each start without the saved preference loads a
        // fresh ad.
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
        // This runs after onCreate on every start, so the banner follows whatever the preference
        // holds when the screen returns.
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
     * A missing key reads as false, which keeps the ad path as the default.
     */
    public void cargarPreferencias()
    {
        //Recuperando Preferencias Guardadas
        SharedPreferences espacioPrefencias = getSharedPreferences("preferenciasMiApp", Context.MODE_PRIVATE);
        //Comprobando Si la preferencia ya fue guardada anteriormente, o se inicia por primera vez la app
        preferenciasGuardadas = espacioPrefencias.getBoolean("preferenciasGuardadas", false);
    }


    /**
     * Each of these handlers ignores its View argument. This one passes the file name under
     * "valorCuerpo" for ParaTexto to read.
     */
    public void AbrirTiposResistencias(View view) {
        Intent intent = new Intent(this, ParaTexto.class).putExtra("valorCuerpo", "tiposResistencias.html");
        this.startActivity(intent);

    }
    /**
     * This handler and the next two start their screens with no extras.
     */
    public void AbrirPOTENCIADISIPADA(View view) {
        Intent intent = new Intent(this, potencia_disipada.class);
        this.startActivity(intent);

    }
    public void AbrirVALOROHMICO(View view) {
        Intent intent = new Intent(this, valorohmicoresistencias.class);
        this.startActivity(intent);

    }
    public void AbrirOhm(View view) {
        Intent intent = new Intent(this, Ohm.class);
        this.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resistencias);
        adLayout =(AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adLayout.loadAd(adRequest);

        miTXTResistencia = (TextView)findViewById(R.id.textoResistencias);
        // The markup in the string resource is rendered as styled text.
        miTXTResistencia.setText(Html.fromHtml(getString(R.string.Texto_Resistencias)));
    }

    // Esto carga el menu de opciones que esta en menu/menu_conductores
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the same menu resource that the transistor screen uses.
        getMenuInflater().inflate(R.menu.menu_conductores, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {


        int id = menuItem.getItemId();

        if(id == R.id.simbolo) {
            // A new dialog is built per tap. The layout is shared with other screens, so only the
            // title and image are set here.
            final Dialog dialogoResistencias =  new Dialog(this);
            dialogoResistencias.setContentView(R.layout.dialogoconductores);
            dialogoResistencias.setTitle(getString(R.string.simboloresistencias));

            ImageView imagen = (ImageView)dialogoResistencias.findViewById(R.id.imageView4);
            imagen.setImageResource(R.drawable.simboloresistencia);

            Button BotonCerrarDialogo = (Button)dialogoResistencias.findViewById(R.id.botonCerrar);
            BotonCerrarDialogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogoResistencias.dismiss();

                }
            });

            dialogoResistencias.show();
            return true;
        }
        else{
                // Every item other than the symbol reaches this network check, including items the
                // superclass would handle.
                ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
                if (Red.conectada(conMgr)) {

                    // When connected, only the video item is handled here. Other items fall to the
                    // superclass call at the end.
                    if(id == R.id.video) {
                        String resistencias = getString(R.string.videoresistencias);
                        Intent i = new Intent(resistencias.this, videobaterias.class);
                        // The video string resource travels under "my.package.dataToPass" for
                        // videobaterias.
                        i.putExtra("my.package.dataToPass", resistencias);
                        startActivity(i);
                        return true;
                    }
                } else if (Red.desconectada(conMgr)) {
                    // Returning false after the toast reports the item as unhandled. If Red
                    // reports neither state, the item goes to the superclass.
                    Toast.makeText(resistencias.this, getString(R.string.InternetNeed), Toast.LENGTH_SHORT).show();
                    return false;
                }






        }

          return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is set right after super.finish so the slide replaces the default closing
        // animation.
        overridePendingTransitionExit();
    }

    protected void overridePendingTransitionExit() {
        // slide_from_left is the enter animation and slide_to_right the exit animation.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public void onBackPressed() {
        // The transition is applied after the superclass has handled the back press.
        super.onBackPressed();
        overridePendingTransitionExit();
    }
}
