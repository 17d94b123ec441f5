/*
 * Opens the text and video screens with and without intent extras, and reads the web view's last
 * loaded URL to see which page each screen shows.
 */
package com.belmevia.eritos.electronica;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** ParaTexto shows a bundled page; videobaterias shows the video search. */
public class TextosTest extends Prueba {

    /**
     * Relies on Robolectric's shadow recording the URL instead of rendering the page.
     */
    private static String pagina(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void paraTextoMuestraLaPaginaDeSuIntent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParaTexto.class)
                .putExtra("valorCuerpo", "Insuladores.html");
        ParaTexto texto = abrir(ParaTexto.class, intent);
        assertEquals("file:///android_asset/Insuladores.html", pagina(texto));
        // Finds the button by its shown text in the window's view tree, then clicks it.
        pulsar(texto, R.string.tiposBaterias);
        assertEquals("tiposbateriasdos.html", siguiente(texto).getStringExtra("valorCuerpo"));
    }

    @Test
    public void videoBuscaSuTexto() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), videobaterias.class)
                .putExtra("my.package.dataToPass", "relé cómo funciona");
        // The spaces and accented letters of the extra appear percent-encoded as UTF-8.
        assertEquals("https://www.youtube.com/results?search_query=rel%C3%A9%20c%C3%B3mo%20funciona",
                pagina(abrir(videobaterias.class, intent)));
    }

    @Test
    public void videoSinTextoBuscaBaterias() {
        // Without the extra, the query falls back to a fixed default.
        assertEquals("https://www.youtube.com/results?search_query=bater%C3%ADas%20electr%C3%B3nica",
                pagina(abrir(videobaterias.class)));
    }
}
