/*
 * Checks the ad banner of fifteen screens: each is built through Prueba's abrir and the visibility
 * of its adView is read, first without premium, where it must be VISIBLE, then after premium(),
 * where it must be GONE.
 */
package com.belmevia.eritos.electronica;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The banner shows on every screen that has one, and is gone with the premium flag. */
public class AnunciosTest extends Prueba {

    private static final Class<?>[] CON_BANNER = {Ohm.class, Conductancia.class, resistenciaconductor.class,
            resistencias.class, Conductores.class, baterias.class, rele.class, inductor.class,
            circuitoselectronicos.class, transistores.class, condensadores.class, tiposCondensadores.class,
            valorohmicoresistencias.class, valorohmicoresistenciascinco.class, valorohmicoresistenciasseis.class};

    private static int banner(Class<?> clase) {
        // Every screen gets the same valorCuerpo page, an asset that exists, so any screen that
        // reads the extra starts with a real page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), clase).putExtra("valorCuerpo", "Insuladores.html");
        return abrir(clase.asSubclass(Activity.class), intent).findViewById(R.id.adView).getVisibility();
    }

    @Test
    public void bannerSinPremiumYOcultoConPremium() {
        for (Class<?> clase : CON_BANNER) {
            assertEquals(clase.getSimpleName(), View.VISIBLE, banner(clase));
        }
        // premium() sits between the loops, and the second loop builds each screen again so it is
        // created after the flag is set.
        premium();
        for (Class<?> clase : CON_BANNER) {
            assertEquals(clase.getSimpleName(), View.GONE, banner(clase));
        }
    }
}
