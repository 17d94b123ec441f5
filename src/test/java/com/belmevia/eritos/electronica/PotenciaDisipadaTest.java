/*
 * Drives the power-dissipation screen through its dialog and checks the shown power and suggestion
 * for a half-watt case, for a case with no range, and for an incomplete number that raises an
 * alert.
 */
package com.belmevia.eritos.electronica;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import org.junit.Test;

public class PotenciaDisipadaTest extends Prueba {

    private Dialog calcular(String voltios, String miliamperios) {
        potencia_disipada pantalla = abrir(potencia_disipada.class);
        pulsar(pantalla.findViewById(R.id.BTNCalculoPotenciaDisipada));
        // Taken right after the click: pulsar idles the main looper, so the dialog it opened is
        // already the latest one.
        Dialog d = dialogo();
        escribir(d.findViewById(R.id.ValorVoltajePotenciaDisipada), voltios);
        escribir(d.findViewById(R.id.ValorResistenciaPotenciaDisipada), miliamperios);
        pulsar(d.findViewById(R.id.BTNCalcularPotenciaDisipada));
        return d;
    }

    @Test
    public void medioVatioSugiereResistenciaDeMedioVatio() {
        // The expected 0.5 equals 5 times 100 divided by 1000.
        Dialog d = calcular("5", "100");
        assertEquals("0.5 Watts", texto(d.findViewById(R.id.ResultadoW)));
        assertEquals(d.getContext().getString(R.string.unoymedioWatts), texto(d.findViewById(R.id.sugerencia)));
    }

    @Test
    public void otraPotenciaNoTieneRango() {
        Dialog d = calcular("3", "100");
        assertEquals(d.getContext().getString(R.string.sinrango), texto(d.findViewById(R.id.sugerencia)));
    }

    @Test
    public void numeroIncompletoAvisa() {
        Dialog d = calcular("-", "100");
        assertEquals("Valor no válido", alerta());
        // The result still holds its initial text, so nothing was computed.
        assertEquals("Aquí aparecerá la potencia", texto(d.findViewById(R.id.ResultadoW)));
    }
}
