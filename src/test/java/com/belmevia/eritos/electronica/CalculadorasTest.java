/*
 * Drives the five unit calculators and the LED calculator: fields are filled with escribir, units
 * picked with elegir, then calcular presses BTNcalculo and reads valorTotal. Each test checks the
 * formatted result text; the empty and invalid cases check that valorTotal stays empty and which
 * alert title shows.
 */
package com.belmevia.eritos.electronica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The calculators of the tools grid: each formula on chosen units or material, and empty fields. */
public class CalculadorasTest extends Prueba {

    /**
     * All these calculators share the ids BTNcalculo and valorTotal, which lets one helper serve
     * every one of them.
     */
    private static String calcular(Activity a) {
        pulsar(a.findViewById(R.id.BTNcalculo));
        return texto(a.findViewById(R.id.valorTotal));
    }

    @Test
    public void voltaje() {
        hcalculovoltaje a = abrir(hcalculovoltaje.class);
        escribir(a.findViewById(R.id.uno), "20");
        elegir(a.findViewById(R.id.spinneruno), "mA");
        escribir(a.findViewById(R.id.unoc), "2");
        elegir(a.findViewById(R.id.spinnerdos), "kO");
        // 20 mA × 2 kΩ = 0.02 A × 2000 Ω = 40 V, printed with three decimals.
        assertEquals("40.000 Volts", calcular(a));
    }

    @Test
    public void intensidad() {
        hcalculointensidad a = abrir(hcalculointensidad.class);
        escribir(a.findViewById(R.id.uno), "12");
        escribir(a.findViewById(R.id.unoc), "4");
        elegir(a.findViewById(R.id.spinnerdos), "kO");
        // The first unit spinner is left at its default; 12 / 4000 Ω = 0.003 A.
        assertEquals("0.003 Amperes", calcular(a));
    }

    @Test
    public void resistencia() {
        hcalculoresistencia a = abrir(hcalculoresistencia.class);
        escribir(a.findViewById(R.id.uno), "5");
        elegir(a.findViewById(R.id.spinneruno), "kV");
        escribir(a.findViewById(R.id.unoc), "10");
        elegir(a.findViewById(R.id.spinnerdos), "mA");
        // 5 kV / 10 mA = 5000 / 0.01 = 500000 Ω, with three decimals.
        assertEquals("500000.000 \u2126", calcular(a));
    }

    @Test
    public void conductancia() {
        hcalculoconductancia a = abrir(hcalculoconductancia.class);
        escribir(a.findViewById(R.id.unoc), "2");
        elegir(a.findViewById(R.id.spinnerunosolo), "kO");
        // 1 / 2000 Ω = 0.0005 S; this result has no fixed decimals, so the expected text is Java's
        // double notation, 5.0E-4.
        assertEquals("5.0E-4 Siemens", calcular(a));
    }

    @Test
    public void resistenciaDeUnCable() {
        hcalculoresistenciaconductor a = abrir(hcalculoresistenciaconductor.class);
        escribir(a.findViewById(R.id.unoc), "100");
        escribir(a.findViewById(R.id.seccion), "2");
        // With the default material the factor works out to 0.0172: 0.0172 × 100 / 2 = 0.860 Ω;
        // iron's 0.0970 gives 0.0970 × 100 / 2 = 4.850 Ω, so length multiplies and section
        // divides.
        assertEquals("0.860 Ohms", calcular(a));
        elegir(a.findViewById(R.id.spinnermateriales), "Hierro (0,0970)");
        assertEquals("4.850 Ohms", calcular(a));
    }

    @Test
    public void campoVacioAvisa() {
        Class<?>[] calculadoras = {hcalculovoltaje.class, hcalculointensidad.class, hcalculoresistencia.class,
                hcalculoconductancia.class, hcalculoresistenciaconductor.class};
        for (Class<?> clase : calculadoras) {
            Activity a = abrir(clase.asSubclass(Activity.class));
            // With every field empty the result stays empty and the alert is titled Valor vacío;
            // that dialog is dismissed before the second press.
            assertEquals("", calcular(a));
            assertEquals(clase.getSimpleName(), "Valor vacío", alerta());
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
            // Not every calculator has all three fields, so only ids found in the layout get the
            // lone dot, a text that is not a number.
            for (int campo : new int[] {R.id.uno, R.id.unoc, R.id.seccion}) {
                if (a.findViewById(campo) != null) {
                    escribir(a.findViewById(campo), ".");
                }
            }
            assertEquals("", calcular(a));
            // A dot passes the empty check but is not a number, so the second alert is Valor no
            // válido and the result stays empty.
            assertEquals(clase.getSimpleName(), "Valor no válido", alerta());
        }
    }

    @Test
    public void resistenciaParaLeds() {
        hcalculoresistencialed a = abrir(hcalculoresistencialed.class);
        elegir(a.findViewById(R.id.spinnerunosolo), "12V");
        elegir(a.findViewById(R.id.spinnerdossolo), "Rojo");
        elegir(a.findViewById(R.id.spinnertressolo), "3");
        elegir(a.findViewById(R.id.spinnercuatrosolo), "20 mA");
        String resultado = calcular(a);
        // Only the first and last lines are checked, so the lines between them can change without
        // failing this test.
        assertTrue(resultado, resultado.startsWith("Resistencia calculada: 330 Ohms\n"));
        assertTrue(resultado, resultado.endsWith("Resistencia comercial: 330 Ohms"));
        elegir(a.findViewById(R.id.spinnerunosolo), "5V");
        elegir(a.findViewById(R.id.spinnerdossolo), "Azul");
        elegir(a.findViewById(R.id.spinnertressolo), "1");
        elegir(a.findViewById(R.id.spinnercuatrosolo), "300 mA");
        resultado = calcular(a);
        // A calculated 4 Ω leads to a commercial 10 Ω, while 330 Ω above leads to itself, so the
        // two lines can differ.
        assertTrue(resultado, resultado.startsWith("Resistencia calculada: 4 Ohms\n"));
        assertTrue(resultado, resultado.endsWith("Resistencia comercial: 10 Ohms"));
    }

    @Test
    public void ledsSinTensionSuficienteAvisan() {
        hcalculoresistencialed a = abrir(hcalculoresistencialed.class);
        elegir(a.findViewById(R.id.spinnerunosolo), "5V");
        elegir(a.findViewById(R.id.spinnerdossolo), "Azul");
        elegir(a.findViewById(R.id.spinnertressolo), "2");
        // Two blue LEDs on 5 V are refused: no result is written and the Atención alert shows
        // instead.
        assertEquals("", calcular(a));
        assertEquals("Atención", alerta());
    }
}
