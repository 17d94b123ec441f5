/*
 * Tests the conductance dialog of the Conductancia screen: abrirDialogo presses
 * BTNCalculoConductancia and returns the dialog shown, which holds the value field, the unit
 * spinner and the result. One test checks the inverse of the resistance, the other the empty and
 * non-numeric alerts.
 */
package com.belmevia.eritos.electronica;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import org.junit.Test;

public class ConductanciaTest extends Prueba {

    private Dialog abrirDialogo() {
        Conductancia pantalla = abrir(Conductancia.class);
        pulsar(pantalla.findViewById(R.id.BTNCalculoConductancia));
        return dialogo();
    }

    @Test
    public void conductanciaEsLaInversaDeLaResistencia() {
        Dialog d = abrirDialogo();
        escribir(d.findViewById(R.id.ValorConductancia), "2");
        elegir(d.findViewById(R.id.SeleccionarMultiplos), "kO");
        pulsar(d.findViewById(R.id.BTNCalcularConductancia));
        // 1 / 2 kΩ = 1 / 2000 = 0.0005 S, written as 5.0E-4.
        assertEquals("5.0E-4 Siemens", texto(d.findViewById(R.id.ResultadoConductancia)));
    }

    @Test
    public void campoVacioAvisa() {
        Dialog d = abrirDialogo();
        pulsar(d.findViewById(R.id.BTNCalcularConductancia));
        assertEquals("Valor vacío", alerta());
        // After the empty alert the result keeps its placeholder text, so nothing was computed.
        assertEquals("Aquí aparecerá la conductancia", texto(d.findViewById(R.id.ResultadoConductancia)));
        escribir(d.findViewById(R.id.ValorConductancia), ".");
        pulsar(d.findViewById(R.id.BTNCalcularConductancia));
        assertEquals("Valor no válido", alerta());
    }
}
