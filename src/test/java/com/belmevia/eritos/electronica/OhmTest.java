/*
 * Tests the three dialogs of the Ohm screen: abrirDialogo builds the screen, presses one of its
 * calculation buttons and returns the dialog shown. Each test fills fields, picks units and
 * presses the dialog's calculate button, then checks the result text, the empty-field alert with
 * its placeholder kept, or the non-numeric alert in all three dialogs.
 */
package com.belmevia.eritos.electronica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;

import org.junit.Test;

public class OhmTest extends Prueba {

    private Dialog abrirDialogo(int boton) {
        Ohm ohm = abrir(Ohm.class);
        pulsar(ohm.findViewById(boton));
        return dialogo();
    }

    @Test
    public void voltajeDeIntensidadYResistencia() {
        Dialog d = abrirDialogo(R.id.BTNCalculoOhmVoltaje);
        escribir(d.findViewById(R.id.ValorIntensidad), "2");
        elegir(d.findViewById(R.id.SeleccionarAmperes), "mA");
        escribir(d.findViewById(R.id.ValorResistencia), "5");
        elegir(d.findViewById(R.id.SeleccionarOhms), "kO");
        pulsar(d.findViewById(R.id.BTNCalcularVoltaje));
        // 2 mA × 5 kΩ = 0.002 × 5000 = 10 V; this result is printed as a plain double, 10.0.
        assertEquals("10.0 Volts", texto(d.findViewById(R.id.ResultadoV)));
    }

    @Test
    public void intensidadDeVoltajeYResistencia() {
        Dialog d = abrirDialogo(R.id.BTNCalculoIntensidad);
        escribir(d.findViewById(R.id.ValorVoltajeIntensidad), "12");
        escribir(d.findViewById(R.id.ValorResistenciaIntensidad), "4");
        elegir(d.findViewById(R.id.SeleccionarOhmsIntensidad), "kO");
        pulsar(d.findViewById(R.id.BTNCalcularIntensidad));
        // 12 V / 4 kΩ = 0.003 A, printed with three decimals.
        assertEquals("0.003 Amperes", texto(d.findViewById(R.id.ResultadoI)));
    }

    @Test
    public void resistenciaDeVoltajeEIntensidad() {
        Dialog d = abrirDialogo(R.id.BTNCalculoResistencia);
        escribir(d.findViewById(R.id.ValorVoltajeResistencia), "5");
        escribir(d.findViewById(R.id.ValorIntensidadResistencia), "10");
        elegir(d.findViewById(R.id.SeleccionarVoltajeResistencia), "mA");
        // SeleccionarVoltajeResistencia is the spinner given mA here: 5 V / 10 mA = 5 / 0.01 = 500
        // Ω.
        pulsar(d.findViewById(R.id.BTNCalcularResistencia));
        assertEquals("500.0 \u2126", texto(d.findViewById(R.id.ResultadoR)));
    }

    @Test
    public void campoVacioAvisaSinResultado() {
        // No alert may exist before the press, so the one read afterwards comes from it.
        assertNull(alerta());
        Dialog d = abrirDialogo(R.id.BTNCalculoOhmVoltaje);
        escribir(d.findViewById(R.id.ValorIntensidad), "2");
        pulsar(d.findViewById(R.id.BTNCalcularVoltaje));
        assertEquals("Valor vacío", alerta());
        // The missing resistance stops the calculation, so the result keeps its placeholder.
        assertEquals("Aquí aparecerá el voltaje", texto(d.findViewById(R.id.ResultadoV)));
    }

    @Test
    public void numeroIncompletoAvisaEnCadaDialogo() {
        // Each row holds the opening button, the two fields and the calculate button of one
        // dialog.
        int[][] dialogos = {
                {R.id.BTNCalculoOhmVoltaje, R.id.ValorIntensidad, R.id.ValorResistencia, R.id.BTNCalcularVoltaje},
                {R.id.BTNCalculoIntensidad, R.id.ValorVoltajeIntensidad, R.id.ValorResistenciaIntensidad, R.id.BTNCalcularIntensidad},
                {R.id.BTNCalculoResistencia, R.id.ValorVoltajeResistencia, R.id.ValorIntensidadResistencia, R.id.BTNCalcularResistencia},
        };
        for (int[] ids : dialogos) {
            Dialog d = abrirDialogo(ids[0]);
            // The first field gets a lone dot and the second a valid number, so the dot alone must
            // bring up Valor no válido.
            escribir(d.findViewById(ids[1]), ".");
            escribir(d.findViewById(ids[2]), "5");
            pulsar(d.findViewById(ids[3]));
            assertEquals("Valor no válido", alerta());
        }
    }
}
