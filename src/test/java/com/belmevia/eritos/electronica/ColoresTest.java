/*
 * Checks the colour-code screens: picking a band colour with elegir updates the result at once,
 * with no button, and the tests read the value line, the two limits and the band summary. It also
 * covers the menu moves between four, five and six bands, two of which need premium, and the
 * capacitor code in picofarads.
 */
package com.belmevia.eritos.electronica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;

/** Resistor colour codes of four, five and six bands, and the capacitor colour code. */
public class ColoresTest extends Prueba {

    private static String valor(Activity a) {
        return texto(a.findViewById(R.id.resultadoOperacionColor));
    }

    private static String limites(Activity a) {
        // Joins Vminimo and Vmaximo so one assertion checks both limits.
        return texto(a.findViewById(R.id.Vminimo)) + " - " + texto(a.findViewById(R.id.Vmaximo));
    }

    @Test
    public void cuatroBandas() {
        valorohmicoresistencias a = abrir(valorohmicoresistencias.class);
        assertEquals("120Ω 2.0", valor(a));
        // The default bands give 120 Ω at 2%: 120 × 0.98 = 117.6 and 120 × 1.02 = 122.4.
        assertEquals("117.6Ω - 122.4Ω", limites(a));
        // Multiplier entries end in *, and elegir is given that exact text.
        elegir(a.findViewById(R.id.factor), "Rojo*");
        assertEquals("1.2kΩ 2.0", valor(a));
        assertEquals("1.176kΩ - 1.224kΩ", limites(a));
        assertEquals("Primera cifra: 1\nSegunda cifra: 2\nMultiplicador: kΩ\nTolerancia: 2.0",
                texto(a.findViewById(R.id.ValorResistenciaColor)));
        elegir(a.findViewById(R.id.factor), "Oro*");
        // Gold divides by ten (12 × 0.1 = 1.2 Ω) and silver by a hundred (0.12 Ω); the limits keep
        // the same 2%.
        assertEquals("1.2Ω 2.0", valor(a));
        assertEquals("1.176Ω - 1.224Ω", limites(a));
        elegir(a.findViewById(R.id.factor), "Plata*");
        assertEquals("0.12Ω 2.0", valor(a));
    }

    @Test
    public void cincoYSeisBandasSoloConPremium() {
        valorohmicoresistencias a = abrir(valorohmicoresistencias.class);
        shadowOf(a).clickMenuItem(R.id.cincoBandas);
        // Without premium the five-band menu item only shows the premium alert and starts nothing.
        assertEquals("Versión premium", alerta());
        assertNull(siguiente(a));

        premium();
        a = abrir(valorohmicoresistencias.class);
        shadowOf(a).clickMenuItem(R.id.seisBandas);
        // With premium the six-band screen opens and the four-band one finishes, so going back
        // does not return to it.
        abre(a, valorohmicoresistenciasseis.class);
        assertTrue(a.isFinishing());
    }

    @Test
    public void cincoBandas() {
        valorohmicoresistenciascinco a = abrir(valorohmicoresistenciascinco.class);
        assertEquals("1.23 kΩ 2.0%", valor(a));
        elegir(a.findViewById(R.id.tolerancia), "Verde%");
        assertEquals("1.23 kΩ 0.5%", valor(a));
        // Green tolerance is 0.5%: 1230 × 0.995 = 1223.85 and 1230 × 1.005 = 1236.15, shown as
        // 1.224kΩ and 1.236kΩ.
        assertEquals("1.224kΩ - 1.236kΩ", limites(a));
    }

    @Test
    public void seisBandasConCoeficienteDeTemperatura() {
        valorohmicoresistenciasseis a = abrir(valorohmicoresistenciasseis.class);
        elegir(a.findViewById(R.id.factor), "Negro*");
        elegir(a.findViewById(R.id.temperatura), "Rojo°");
        assertEquals("123 Ω 2.0% 50 ppm", valor(a));
        // A black multiplier leaves 123 Ω; 2% gives 120.54 to 125.46, and red in the temperature
        // band adds 50 ppm to the value and to the summary's last line.
        assertEquals("120.54Ω - 125.46Ω", limites(a));
        assertTrue(texto(a.findViewById(R.id.ValorResistenciaColor)).endsWith("\nCoeficiente de temperatura: 50 ppm"));
        elegir(a.findViewById(R.id.primeraCifra), "Negro");
        elegir(a.findViewById(R.id.factor), "Marrón*");
        // A black first digit gives 023 and brown multiplies by ten: 230 Ω, printed as 0.23 kΩ.
        assertEquals("0.23 kΩ 2.0% 50 ppm", valor(a));
    }

    @Test
    public void losMenusCambianDeNumeroDeBandas() {
        valorohmicoresistenciascinco cinco = abrir(valorohmicoresistenciascinco.class);
        shadowOf(cinco).clickMenuItem(R.id.cuatroBandas);
        abre(cinco, valorohmicoresistencias.class);
        assertTrue(cinco.isFinishing());
        valorohmicoresistenciasseis seis = abrir(valorohmicoresistenciasseis.class);
        shadowOf(seis).clickMenuItem(R.id.cincoBandas);
        // The six-band menu can go down to five, just as the five-band menu goes to four.
        abre(seis, valorohmicoresistenciascinco.class);
    }

    @Test
    public void condensadorEnPicofaradios() {
        codigocolorescapacitores a = abrir(codigocolorescapacitores.class);
        elegir(a.findViewById(R.id.factor), "Rojo*");
        // Digits 1 and 2 with the red multiplier 100: 12 × 100 = 1200 pF; the summary also lists
        // tolerance and voltage for the default bands.
        assertEquals("1200 pF", valor(a));
        assertEquals("Primera cifra: 1\nSegunda cifra: 2\nMultiplicador: 100\nTolerancia: + / - 1.0%\nTensión: 250",
                texto(a.findViewById(R.id.ValorResistenciaColor)));
    }

    @Test
    public void condensadorBlancoComoSegundaBanda() {
        codigocolorescapacitores a = abrir(codigocolorescapacitores.class);
        elegir(a.findViewById(R.id.segundaCifra), "Blanco.");
        elegir(a.findViewById(R.id.factor), "Negro*");
        // White as second digit counts 9, so with the default first digit 1 and the black
        // multiplier the value is 19 pF; its entry is labelled Blanco. with a dot.
        assertEquals("19 pF", valor(a));
    }
}
