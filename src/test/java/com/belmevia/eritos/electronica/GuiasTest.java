/*
 * Exercises the guide screens built by abrir: pressing labelled buttons must start ParaTexto with
 * a bundled HTML page or start another screen, the symbol menu item must show a dialog with that
 * screen's drawing, and the video item must start videobaterias with the screen's search text.
 * Network state for the video item is set through Robolectric's ConnectivityManager shadow, and
 * MENUS links each of its eight screens to its symbol and search string.
 */
package com.belmevia.eritos.electronica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The guide screens: their buttons, the symbol dialog and the video item. */
public class GuiasTest extends Prueba {

    /** The screens that carry the symbol and video menu, with their symbol and search text. */
    private static final Object[][] MENUS = {
            {Conductores.class, R.drawable.simboloconductor, R.string.videoconductores},
            {baterias.class, R.drawable.simbolobateria, R.string.videobaterias},
            {condensadores.class, R.drawable.simbolocondensadores, R.string.videocondensadores},
            {inductor.class, R.drawable.simboloinductor, R.string.videoinductor},
            {rele.class, R.drawable.simbolorele, R.string.videorele},
            {transistores.class, R.drawable.simbolotransistor, R.string.videotransistores},
            {resistencias.class, R.drawable.simboloresistencia, R.string.videoresistencias},
            {circuitoselectronicos.class, R.drawable.esquemacircuitoelectronico, R.string.videocircuitoselectronicos},
    };

    /**
     * MENUS holds classes as Object, so the cast and asSubclass turn a row entry into an Activity
     * class abrir accepts.
     */
    private static Activity pantalla(Object clase) {
        return abrir(((Class<?>) clase).asSubclass(Activity.class));
    }

    /** The next screen opened is ParaTexto with this page, and the page is bundled. */
    private static void abrePagina(Activity a, String pagina) throws Exception {
        // abre returns the intent that started ParaTexto; its valorCuerpo extra names the page.
        assertEquals(pagina, abre(a, ParaTexto.class).getStringExtra("valorCuerpo"));
        // Opening the asset throws when the page is not bundled, which fails the test; the stream
        // is closed at once because only its presence matters.
        a.getAssets().open(pagina).close();
    }

    private static ConnectivityManager conectividad() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private static void redes(NetworkInfo.State estado) {
        ConnectivityManager cm = conectividad();
        // Only CONNECTED and DISCONNECTED are passed in, and the detailed state is made to match,
        // so each NetworkInfo agrees with itself.
        NetworkInfo.DetailedState detalle = estado == NetworkInfo.State.CONNECTED
                ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        for (int tipo : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            // Mobile and Wi-Fi get the same state, replacing any earlier info for that type, and
            // the boolean argument follows the state as well.
            shadowOf(cm).setNetworkInfo(tipo, ShadowNetworkInfo.newInstance(detalle, tipo, 0,
                    estado == NetworkInfo.State.CONNECTED, estado));
        }
    }

    @Test
    public void cadaBotonAbreSuPantallaOSuPagina() throws Exception {
        Conductores conductores = abrir(Conductores.class);
        pulsar(conductores.findViewById(R.id.calcrConductores));
        abre(conductores, resistenciaconductor.class);
        pulsar(conductores.findViewById(R.id.BTN_Metal_Conductor));
        abrePagina(conductores, "Metales_Conductores.html");
        pulsar(conductores.findViewById(R.id.BTN_Gases_Conductores));
        abrePagina(conductores, "Gases_Conductores.html");
        pulsar(conductores.findViewById(R.id.BTN_Insuladores));
        abrePagina(conductores, "Insuladores.html");

        // These three screens share the button label tiposBaterias, and every one of them opens
        // tiposbateriasdos.html.
        for (Class<?> clase : new Class<?>[] {baterias.class, rele.class, circuitoselectronicos.class}) {
            Activity a = pantalla(clase);
            pulsar(a, R.string.tiposBaterias);
            abrePagina(a, "tiposbateriasdos.html");
        }
        for (Class<?> clase : new Class<?>[] {baterias.class, rele.class, inductor.class}) {
            Activity a = pantalla(clase);
            pulsar(a, R.string.videos);
            // These videos buttons pass no search text, so videobaterias falls back to its own
            // R.string.videobaterias search.
            assertNull(abre(a, videobaterias.class).getStringExtra("my.package.dataToPass"));
        }

        Activity transistores = abrir(transistores.class);
        pulsar(transistores, R.string.tiposFusibles);
        abrePagina(transistores, "tiposfusibles.html");

        Activity resistencias = abrir(resistencias.class);
        pulsar(resistencias, R.string.tiposResistencias);
        abrePagina(resistencias, "tiposResistencias.html");
        pulsar(resistencias, R.string.titulo_potencia_disipada);
        abre(resistencias, potencia_disipada.class);
        pulsar(resistencias, R.string.titulo_valorohmicoresistencias);
        abre(resistencias, valorohmicoresistencias.class);
        pulsar(resistencias, R.string.titulo_Ohm);
        abre(resistencias, Ohm.class);

        Activity condensadores = abrir(condensadores.class);
        pulsar(condensadores, R.string.titulo_tiposCondensadores);
        abre(condensadores, tiposCondensadores.class);

        Activity tipos = abrir(tiposCondensadores.class);
        // botones and paginas are parallel arrays: button i must open "condensador" + paginas[i] +
        // ".html", so both must change together.
        int[] botones = {R.string.condensadorPapel, R.string.condensadorCeramico, R.string.condensadorElectrolitico,
                R.string.condensadorMica, R.string.condensadorPoliestireno, R.string.condensadorSMD,
                R.string.condensadorVariable};
        String[] paginas = {"papel", "ceramico", "electrolitico", "mica", "poliestireno", "smd", "variable"};
        for (int i = 0; i < botones.length; i++) {
            pulsar(tipos, botones[i]);
            abrePagina(tipos, "condensador" + paginas[i] + ".html");
        }
    }

    @Test
    public void simboloAbreSuDialogo() {
        for (Object[] fila : MENUS) {
            Activity a = pantalla(fila[0]);
            shadowOf(a).clickMenuItem(R.id.simbolo);
            ImageView imagen = dialogo().findViewById(R.id.imageView4);
            // The drawable in imageView4 must come from the row's resource id; the class name is
            // the failure message.
            assertEquals(fila[0].toString(), (int) fila[1], shadowOf(imagen.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void videoConRedAbreLaBusquedaDeSuPantalla() {
        redes(NetworkInfo.State.CONNECTED);
        for (Object[] fila : MENUS) {
            Activity a = pantalla(fila[0]);
            shadowOf(a).clickMenuItem(R.id.video);
            // Through the menu item the search extra must equal the row's string, unlike the
            // videos buttons above, which pass none.
            assertEquals(a.getString((int) fila[2]),
                    abre(a, videobaterias.class).getStringExtra("my.package.dataToPass"));
        }
    }

    @Test
    public void videoSinRedMovilSeAbrePorWifi() {
        redes(NetworkInfo.State.CONNECTED);
        // Mobile info is removed and only Wi-Fi stays connected; the video must still open on
        // every screen.
        shadowOf(conectividad()).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        for (Object[] fila : MENUS) {
            Activity a = pantalla(fila[0]);
            shadowOf(a).clickMenuItem(R.id.video);
            abre(a, videobaterias.class);
        }
    }

    @Test
    public void videoSinRedAvisa() {
        redes(NetworkInfo.State.DISCONNECTED);
        for (Object[] fila : MENUS) {
            // Toasts are reset on each pass so the latest toast read belongs to this screen.
            ShadowToast.reset();
            Activity a = pantalla(fila[0]);
            // The menu handler returns false here and no screen is started.
            assertFalse(shadowOf(a).clickMenuItem(R.id.video));
            assertEquals(fila[0].toString(), "Se necesita conexión a Internet", ShadowToast.getTextOfLatestToast());
            assertNull(siguiente(a));
        }
    }
}
