package com.belmevia.eritos.electronica;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * Shows YouTube's results page for the search text sent under "my.package.dataToPass", URL-encoded;
 * started with no text, it searches for R.string.videobaterias.
 */
public class videobaterias extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videobaterias);
        String busqueda = getIntent().getStringExtra("my.package.dataToPass");
        // Only a null extra falls back to the default search. An empty string would search for
        // nothing.
        if (busqueda == null) {
            busqueda = getString(R.string.videobaterias);
        }
        WebView wv = (WebView) findViewById(R.id.webview);
        wv.getSettings().setJavaScriptEnabled(true);
        // Uri.encode escapes spaces and reserved characters such as "&", so the search text cannot
        // add query parameters.
        wv.loadUrl("https://www.youtube.com/results?search_query=" + Uri.encode(busqueda));
    }
}
