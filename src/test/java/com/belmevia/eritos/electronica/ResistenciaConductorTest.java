/*
 * Checks the conductor-resistance screen. With the premium flag set, the dialog computes from two
 * typed values and a chosen material, and it rejects a lone dot. Without the flag, the button is
 * disabled.
 */
package com.belmevia.eritos.electronica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import org.junit.Test;

public class ResistenciaConductorTest extends Prueba {

    @Test
    public void conPremiumCalculaResistividadPorLongitudEntreSeccion() {
        // Must run before abrir, so the flag is already in preferences when the screen is built.
        premium();
        resistenciaconductor pantalla = abrir(resistenciaconductor.class);
        pulsar(pantalla.findViewById(R.id.BTNcalcularResistenciaConductor));
        Dialog d = dialogo();
        escribir(d.findViewById(R.id.ValorVoltajeResistencia), "50");
        escribir(d.findViewById(R.id.ValorIntensidadResistencia), "2.5");
        elegir(d.findViewById(R.id.SeleccionarIntensidadResistencia), "Aluminio (0,0278)");
        pulsar(d.findViewById(R.id.BTNCalcularResistencia));
        // The expected text comes from the same double expression, so it matches the digits Java
        // prints for it.
        assertEquals((0.0278 * 50) / 2.5 + " Ohms", texto(d.findViewById(R.id.ResultadoR)));
        escribir(d.findViewById(R.id.ValorIntensidadResistencia), ".");
        pulsar(d.findViewById(R.id.BTNCalcularResistencia));
        assertEquals("Valor no válido", alerta());
    }

    @Test
    public void sinPremiumElBotonNoFunciona() {
        resistenciaconductor pantalla = abrir(resistenciaconductor.class);
        assertFalse(pantalla.findViewById(R.id.BTNcalcularResistenciaConductor).isEnabled());
    }
}
