package com.belmevia.eritos.electronica;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ParaTexto extends AppCompatActivity {
    String valorTitulo;
    Bundle datos;
    private AdView   adLayout;
    /**
     * Starts another instance of this same activity on tiposbateriasdos.html; the View parameter
     * lets a layout's android:onClick call it.
     */
    public void Abrirtiposdebaterias(View view) {
        startActivity(new Intent(this, ParaTexto.class).putExtra("valorCuerpo", "tiposbateriasdos.html"));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paratexto);
        WebView wv = (WebView) findViewById(R.id.webview);
        adLayout = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adLayout.loadAd(adRequest);

        int width = getWindowManager().getDefaultDisplay().getWidth();
        // getExtras returns null when the intent carries no extras, so every launcher must supply
        // at least valorCuerpo.
        datos=getIntent().getExtras();
        String valorID = datos.getString("ValorTexto");
        String valorCuerpo = datos.getString("valorCuerpo");
        valorTitulo=datos.getString("valorTitulo");
        int valorImagen=datos.getInt("valorImagen", 0);


        wv.loadUrl("file:///android_asset/"+valorCuerpo);

        WebSettings wvSettings = wv.getSettings();
        // SINGLE_COLUMN makes the WebView fit the page content into one column of the view's
        // width.
        wvSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);


    }
}
