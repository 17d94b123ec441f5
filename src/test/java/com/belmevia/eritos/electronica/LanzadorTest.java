/*
 * Checks the app's entry points: the launch intent must name MainActivity, each of its ten
 * labelled buttons must start its screen and that started intent must build it, and every activity
 * the package declares must start. pulsar here finds a button by its label string, and abre
 * returns the intent the press started.
 */
package com.belmevia.eritos.electronica;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LanzadorTest extends Prueba {

    @Test
    public void losBotonesDelInicioAbrenSusDiezPantallas() {
        Intent lanzar = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The manifest's launcher entry must point at MainActivity.
        assertEquals(MainActivity.class.getName(), lanzar.getComponent().getClassName());
        MainActivity inicio = abrir(MainActivity.class, lanzar);
        Object[][] botones = {
                {R.string.titulo_Conductores, Conductores.class}, {R.string.titulo_Conductancia, Conductancia.class},
                {R.string.titulo_resistencias, resistencias.class}, {R.string.titulo_condensadores, condensadores.class},
                {R.string.titulo_baterias, baterias.class}, {R.string.titulo_inductor, inductor.class},
                {R.string.titulo_rele, rele.class}, {R.string.titulo_transistores, transistores.class},
                {R.string.titulo_circuitoselectronicos, circuitoselectronicos.class},
                {R.string.titulo_herramientasatajo, herramientasatajo.class}};
        for (Object[] boton : botones) {
            pulsar(inicio, (int) boton[0]);
            Class<? extends Activity> pantalla = ((Class<?>) boton[1]).asSubclass(Activity.class);
            // The target is built from the intent the press actually started, so it runs with what
            // MainActivity sent.
            abrir(pantalla, abre(inicio, pantalla));
        }
    }

    @Test
    public void cadaPantallaDelManifiestoArranca() throws Exception {
        ActivityInfo[] pantallas = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // 27 is the number of activities the package declares; it must change whenever a screen is
        // added or removed.
        assertEquals(27, pantallas.length);
        for (ActivityInfo pantalla : pantallas) {
            Class<? extends Activity> clase = Class.forName(pantalla.name).asSubclass(Activity.class);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), clase)
                    .putExtra("valorCuerpo", "tiposbateriasdos.html");
            abrir(clase, intent);
        }
    }
}
