/*
 * An activity that shows a transistor text, opens a fuse-types page, and offers a menu with a
 * symbol dialog and a network-gated video link. onCreate loads the layout, a banner ad and the
 * text. onStart reads the saved preference and then hides the banner or requests another ad. For
 * the symbol item the menu handler shows an image dialog; for other items it asks Red about
 * connectivity inside a try block before starting the video screen. Leaving by finish or by back
 * applies a slide animation.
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

public class transistores extends AppCompatActivity {
//---ESTO ES PARA VISUALIZAR EL TEXTO DE TRANSISTORES----///
    TextView TextoTransistores;
    //---VARILABLES PARA SABER SI SE DEBE MOSTRAR O NO EL BANNER--//
    private AdView adLayout;
    /**
     * Filled by cargarPreferencias in onStart. False keeps the banner visible.
     */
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
        // A new request is built per call, so each start without the saved preference loads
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
        // Read on every start, so a change made while this screen was stopped applies when it
        // returns.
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
     * A missing key reads as false, so the ad path is the default.
     */
    public void cargarPreferencias()
    {
        //Recuperando Preferencias Guardadas
        SharedPreferences espacioPrefencias = getSharedPreferences("preferenciasMiApp", Context.MODE_PRIVATE);
        //Comprobando Si la preferencia ya fue guardada anteriormente, o se inicia por primera vez la app
        preferenciasGuardadas = espacioPrefencias.getBoolean("preferenciasGuardadas", false);
    }



    /**
     * The View argument is ignored. The file name "tiposfusibles.html" is passed under
     * "valorCuerpo" for ParaTexto.
     */
    public void AbrirFusibles2(View view) {
        Intent intent = new Intent(this, ParaTexto.class).putExtra("valorCuerpo", "tiposfusibles.html");
        this.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transistores);
        adLayout =(AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adLayout.loadAd(adRequest);

        // This screen's text goes into the view with id textoDiodos.
        TextoTransistores = (TextView) findViewById(R.id.textoDiodos);
        TextoTransistores.setText(Html.fromHtml(getString(R.string.TXT_paraTransistores)));

    }

    // Esto carga el menu de opciones que esta en menu/menu_conductores
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource is shared with the resistor screen, so the simbolo and video ids are
        // the same there.
        getMenuInflater().inflate(R.menu.menu_conductores, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {


        int id = menuItem.getItemId();

        if(id == R.id.simbolo) {
            // A new dialog is built per tap. Only the title and image differ from the other
            // screens that use this layout.
            final Dialog dialogoTransistores =  new Dialog(this);
            dialogoTransistores.setContentView(R.layout.dialogoconductores);
            dialogoTransistores.setTitle(getString(R.string.simbolotransistor));

            ImageView imagen = (ImageView)dialogoTransistores.findViewById(R.id.imageView4);
            imagen.setImageResource(R.drawable.simbolotransistor);
            Button BotonCerrarDialogo = (Button)dialogoTransistores.findViewById(R.id.botonCerrar);
            BotonCerrarDialogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogoTransistores.dismiss();

                }
            });

            dialogoTransistores.show();
            return true;
        }
        else {

            // Only items other than the symbol reach this point.
            ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing network type counts as not connected. Any exception during the network
            // check is caught here, and the item then falls through to the superclass.
            try {
                if (Red.conectada(conMgr)) {

                    // If connected but a different item was chosen, control leaves the try and
                    // reaches the superclass.
                    if (id == R.id.video) {
                        String busqueda = getString(R.string.videotransistores);
                        Intent i = new Intent(transistores.this, videobaterias.class);
                        // The video string resource is passed under "my.package.dataToPass" to
                        // videobaterias.
                        i.putExtra("my.package.dataToPass", busqueda);
                        startActivity(i);
                        return true;
                    }

                } else if (Red.desconectada(conMgr)) {
                    // Returning false after the toast leaves the item unhandled. If Red reports
                    // neither state, control reaches the superclass.
                    Toast.makeText(transistores.this, getString(R.string.InternetNeed), Toast.LENGTH_SHORT).show();
                    return false;


                }

            } catch (Exception error) {
                // Only a fixed message is printed to standard output, not the exception itself.
                System.out.println("Excepci\u00f3n Tomada");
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


    //---------------------------------ANIMACION DE SALIDA DE LA ACTIVIDAD---------------------//
    protected void overridePendingTransitionExit() {
        // slide_from_left is the enter animation and slide_to_right the exit animation.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition is applied after the superclass has handled the back press.
        overridePendingTransitionExit();
    }
}
