/*
 * Tests the tools grid: tocar clicks a cell by position; without premium the first cell only shows
 * the premium alert, with premium each of the eight cells opens its calculator in order, and the
 * symbol menu item opens a dialog that its close button dismisses.
 */
package com.belmevia.eritos.electronica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;

public class HerramientasTest extends Prueba {

    private static void tocar(herramientasatajo a, int celda) {
        GridView rejilla = a.findViewById(R.id.gridview);
        // Position and id are both the cell index; getChildAt only finds cells the grid has
        // already laid out.
        rejilla.performItemClick(rejilla.getChildAt(celda), celda, celda);
        idle();
    }

    @Test
    public void sinPremiumAvisaYNoAbreNada() {
        herramientasatajo a = abrir(herramientasatajo.class);
        tocar(a, 0);
        assertEquals("Versión premium", alerta());
        assertNull(siguiente(a));
    }

    @Test
    public void conPremiumCadaCeldaAbreSuCalculadora() {
        premium();
        herramientasatajo a = abrir(herramientasatajo.class);
        Class<?>[] calculadoras = {hcalculoresistenciaconductor.class, hcalculovoltaje.class, hcalculointensidad.class,
                hcalculoresistencia.class, valorohmicoresistencias.class, hcalculoconductancia.class,
                codigocolorescapacitores.class, hcalculoresistencialed.class};
        // The adapter must hold exactly as many cells as calculadoras lists, so adding a cell
        // means adding its class here at the same position.
        assertEquals(calculadoras.length, ((GridView) a.findViewById(R.id.gridview)).getAdapter().getCount());
        for (int celda = 0; celda < calculadoras.length; celda++) {
            tocar(a, celda);
            abre(a, calculadoras[celda]);
        }
    }

    @Test
    public void simboloAbreElDialogo() {
        herramientasatajo a = abrir(herramientasatajo.class);
        shadowOf(a).clickMenuItem(R.id.simbolo);
        Dialog d = dialogo();
        ImageView imagen = d.findViewById(R.id.imageView4);
        assertEquals(R.drawable.simboloconductor, shadowOf(imagen.getDrawable()).getCreatedFromResId());
        pulsar(d.findViewById(R.id.botonCerrar));
        // After botonCerrar the dialog must no longer be showing.
        assertEquals(false, d.isShowing());
    }
}
