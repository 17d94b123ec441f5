/*
 * Works out a six-band resistor's value from colours picked in six spinners: three digits, a
 * multiplier, a tolerance and a temperature coefficient. All six spinners report to the single
 * onItemSelected callback. It maps the chosen label to digit, multiplier and unit fields and tints
 * the spinner. It then rebuilds the summary, the nominal value and both tolerance limits from
 * whatever the fields hold at that moment. onCreate always requests a banner ad, and onStart hides
 * it when a saved boolean preference is true; the options menu opens valorohmicoresistencias or
 * valorohmicoresistenciascinco and finishes this activity.
 */
package com.belmevia.eritos.electronica;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

/**
 * One instance listens to all six spinners, and the switch in onItemSelected tells them apart by
 * view id. Each band's result therefore lives in fields that persist between callbacks, and every
 * recomputation reads the latest value of every band.
 */
public class valorohmicoresistenciasseis extends AppCompatActivity implements AdapterView.OnItemSelectedListener{
    float ValorDecimal;
    /**
     * Assigned in onCreate; hideAd and showAd look the view up again by the same id instead of
     * reading this field.
     */
    private AdView adLayout;
    /**
     * Copied from shared preferences by cargarPreferencias; true makes onStart hide the banner
     * instead of loading it.
     */
    boolean preferenciasGuardadas;
    /**
     * Text shown in the summary, with valorFactor holding the unit (Ω, kΩ or MΩ) rather than a
     * number. Each stays null until its spinner's label has been matched, and string concatenation
     * then prints it as null.
     */
    String valorPrimeraCifra,valorSegundaCifra,valorTerceraCifra,valorFactor;
    /**
     * Numeric side of the same choices, used in the arithmetic; they start at 0, so an unmatched
     * digit counts as 0 and an unmatched multiplier makes the whole total 0.
     */
    int valorIntPrimeraCifra,valorIntSegundaCifra,valorIntTerceraCifra,valorIntFactor,valorEntero,valorEnteroFactor;
    /**
     * valorTolerancia is a percentage, e.g. 5 for ±5 %; the two limits are in the same unit as the
     * shown nominal value. The total2 field is shadowed by a local of the same name in
     * onItemSelected, so that method never writes it.
     */
    double valorTolerancia,Operacion,NuevaOperacion,total2,toleranciaMinima,toleranciaMaxima;
    /**
     * Coefficient in ppm, only printed, never used in the arithmetic.
     */
    int valorTemperatura;
    /**
     * resultadoOhmico gets the band-by-band summary, resultadoOperacion the nominal line, and the
     * other two the lower and upper limits.
     */
    TextView resultadoOhmico,RtoleranciaMinima,RtoleranciaMaxima,resultadoOperacion;

    /**
     * Disables the banner and removes it from layout with GONE, posting the work through
     * runOnUiThread so it is applied on the UI thread whichever thread calls it.
     */
    private void hideAd(){
        final AdView adLayout = (AdView) findViewById(R.id.adView);
        runOnUiThread(new Runnable() {
            public void run() {
                adLayout.setEnabled(false);
                adLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds a fresh default AdRequest and loads it on the UI thread; visibility is not touched,
     * so a banner already set to GONE stays hidden.
     */
    private void showAd(){
        final AdView adLayout = (AdView) findViewById(R.id.adView);
        runOnUiThread(new Runnable() {
            public void run() {
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                adLayout.loadAd(adRequest);
            }
        });
    }

    /**
     * Runs after onCreate, which has already requested an ad, and again each time the activity
     * comes back to the foreground. A preference saved meanwhile therefore takes effect on the
     * next start.
     */
    @Override
    protected void onStart() {
        super.onStart();
        cargarPreferencias();
        if(preferenciasGuardadas){hideAd();}else{showAd();}
    }

    /**
     * Reads the flag from the private preferences file preferenciasMiApp; a missing key yields
     * false, so the banner is shown by default.
     */
    public void cargarPreferencias(){
        SharedPreferences preferencias=getSharedPreferences("preferenciasMiApp", Context.MODE_PRIVATE);
        preferenciasGuardadas = preferencias.getBoolean("preferenciasGuardadas",false);
    }


    /**
     * Inflates the layout, requests an ad, puts placeholder strings in three result views and
     * wires six spinners, each backed by its own string-array resource and preselected at a fixed
     * position.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_valorohmicoresistenciasseis);

        // This request runs before onStart has read the preference, so one request is made even
        // when the banner is then hidden.
        adLayout = (AdView) findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder()
                .build();
        adLayout.loadAd(adRequest);

        resultadoOhmico=(TextView)findViewById(R.id.ValorResistenciaColor);
        resultadoOhmico.setText(getString(R.string.ValorOhmico));

        // No initial text here; the nominal line is first filled by a selection callback.
        resultadoOperacion=(TextView)findViewById(R.id.resultadoOperacionColor);

        RtoleranciaMinima=(TextView)findViewById(R.id.Vminimo);
        RtoleranciaMinima.setText(getString(R.string.Toleranciaminima));

        RtoleranciaMaxima=(TextView)findViewById(R.id.Vmaximo);
        RtoleranciaMaxima.setText(getString(R.string.Toleranciamaxima));

        // The preselection is set before the listener is attached; the framework still reports
        // each spinner's current selection once it is laid out, and that is what fills the fields
        // for the first display.
        Spinner spinner=(Spinner) findViewById(R.id.primeraCifra);
        ArrayAdapter<CharSequence> adaptador=ArrayAdapter.createFromResource(this,R.array.ValorPrimeraCifraColor, android.R.layout.simple_spinner_item);
        adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adaptador);
        spinner.setSelection(1);
        spinner.setOnItemSelectedListener(this);

        Spinner spinnerDos=(Spinner) findViewById(R.id.segundaCifra);
        ArrayAdapter<CharSequence> adaptadorDos=ArrayAdapter.createFromResource(this,R.array.ValorSegundaCifraColor, android.R.layout.simple_spinner_item);
        adaptadorDos.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerDos.setAdapter(adaptadorDos);
        spinnerDos.setSelection(2);
        spinnerDos.setOnItemSelectedListener(this);

        Spinner spinnerTres=(Spinner) findViewById(R.id.terceraCifra);
        ArrayAdapter<CharSequence> adaptadorTres=ArrayAdapter.createFromResource(this,R.array.ValorTerceraCifraColor, android.R.layout.simple_spinner_item);
        adaptadorTres.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerTres.setAdapter(adaptadorTres);
        spinnerTres.setSelection(3);
        spinnerTres.setOnItemSelectedListener(this);

        // The multiplier, tolerance and temperature spinners use their own arrays; their labels
        // must end in *, % and ° exactly as onItemSelected compares them, or the choice is
        // ignored.
        Spinner spinnerCuatro=(Spinner) findViewById(R.id.factor);
        ArrayAdapter<CharSequence> adaptadorCuatro=ArrayAdapter.createFromResource(this,R.array.ValorFactorcinco, android.R.layout.simple_spinner_item);
        adaptadorCuatro.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCuatro.setAdapter(adaptadorCuatro);
        spinnerCuatro.setSelection(1);
        spinnerCuatro.setOnItemSelectedListener(this);

        Spinner spinnerCinco=(Spinner) findViewById(R.id.tolerancia);
        ArrayAdapter<CharSequence> adaptadorCinco=ArrayAdapter.createFromResource(this,R.array.ValorToleranciacinco, android.R.layout.simple_spinner_item);
        adaptadorCinco.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCinco.setAdapter(adaptadorCinco);
        spinnerCinco.setSelection(1);
        spinnerCinco.setOnItemSelectedListener(this);

        Spinner spinnerSeis=(Spinner) findViewById(R.id.temperatura);
        ArrayAdapter<CharSequence> adaptadorSeis=ArrayAdapter.createFromResource(this,R.array.ValorTemperaturaSeis, android.R.layout.simple_spinner_item);
        adaptadorSeis.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSeis.setAdapter(adaptadorSeis);
        spinnerSeis.setSelection(3);
        spinnerSeis.setOnItemSelectedListener(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Inflates the shared menu resource; returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_valorohmicoresistencias, menu);
        return true;
    }

    /**
     * The settings item is consumed with no action. The two band items start another resistor
     * activity with FLAG_ACTIVITY_CLEAR_TOP, so an instance already in the task is reused with the
     * activities above it cleared, and finish then removes this screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            return true;
        }else{
            if(id == R.id.cuatroBandas){
                Intent cuatrobandas= new Intent(valorohmicoresistenciasseis.this, valorohmicoresistencias.class);
                cuatrobandas.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(cuatrobandas);
                finish();
            }else{
                if(id==R.id.cincoBandas){
                    Intent cincobandas= new Intent(valorohmicoresistenciasseis.this, valorohmicoresistenciascinco.class);
                    cincobandas.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(cincobandas);
                    finish();
                }
            }
        }
        // Reached for every id except settings, including after both navigation branches, so the
        // superclass result is what is returned for them.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The tint and fields change only when the label equals one of the listed Spanish or English
     * strings, accents and suffix included. Afterwards every output is recomputed from all fields,
     * so the display shows the last recognised choice of each band. A label that matches nothing
     * leaves the fields and the tint as they were, but the outputs are still rewritten.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Los casos continúan en los siguientes (sin break); cada banda solo reconoce su propio sufijo
        switch(((Spinner)parent).getId()){
            // Digits follow the resistor colour code, from black 0 to white 9. The same tint is
            // reused for the same colour in every band, so a digit looks alike whichever spinner
            // shows it.
            case R.id.primeraCifra:
                String miselecdos=parent.getItemAtPosition(position).toString();
                // String.equals is exact and case-sensitive, so a label differing only in accent
                // or case, such as Marron, matches nothing here.
                if(miselecdos.equals("Marrón")||miselecdos.equals("Brown")){
                    // Brown, orange, blue, violet, silver and gold use custom ARGB tints; the
                    // other colours use Color constants.
                    parent.setBackgroundColor(Color.argb(255,118,48,32));
                    // The text digit and the int digit are always set together, so the summary
                    // line and the arithmetic agree.
                    valorPrimeraCifra="1";
                    valorIntPrimeraCifra=1;
                }else{
                    if(miselecdos.equals("Rojo")||miselecdos.equals("Red")){
                        parent.setBackgroundColor(Color.RED);
                        valorPrimeraCifra="2";
                        valorIntPrimeraCifra=2;
                    }else{
                        if(miselecdos.equals("Naranja")||miselecdos.equals("Orange")){
                            parent.setBackgroundColor(Color.argb(255,255,164,32));
                            valorPrimeraCifra="3";
                            valorIntPrimeraCifra=3;
                        }else{
                            if(miselecdos.equals("Amarillo")||miselecdos.equals("Yellow")){
                                parent.setBackgroundColor(Color.YELLOW);
                                valorPrimeraCifra="4";
                                valorIntPrimeraCifra=4;
                            }else{
                                if(miselecdos.equals("Verde")||miselecdos.equals("Green")){
                                    parent.setBackgroundColor(Color.GREEN);
                                    valorPrimeraCifra="5";
                                    valorIntPrimeraCifra=5;
                                }else{
                                    if(miselecdos.equals("Azul")||miselecdos.equals("Blue")){
                                        parent.setBackgroundColor(Color.argb(255,59,131,189));
                                        valorPrimeraCifra="6";
                                        valorIntPrimeraCifra=6;
                                    }else{
                                        if(miselecdos.equals("Violeta")||miselecdos.equals("Violet")){
                                            parent.setBackgroundColor(Color.argb(255,140,86,138));
                                            valorPrimeraCifra="7";
                                            valorIntPrimeraCifra=7;
                                        }else{
                                            if(miselecdos.equals("Gris")||miselecdos.equals("Gray")){
                                                parent.setBackgroundColor(Color.GRAY);
                                                valorPrimeraCifra="8";
                                                valorIntPrimeraCifra=8;
                                            }else{
                                                if(miselecdos.equals("Blanco")||miselecdos.equals("White")){
                                                    parent.setBackgroundColor(Color.WHITE);
                                                    valorPrimeraCifra="9";
                                                    valorIntPrimeraCifra=9;
                                                }else{
                                                    if(miselecdos.equals("Negro")||miselecdos.equals("Black")){
                                                        parent.setBackgroundColor(Color.BLACK);
                                                        valorPrimeraCifra="0";
                                                        valorIntPrimeraCifra=0;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
//Segunda Banda
            case R.id.segundaCifra:
                // Labels in this band end in a period, which keeps them apart from the first
                // band's labels that are also compared here through the fall-through.
                String miselectres=parent.getItemAtPosition(position).toString();
                if(miselectres.equals("Marrón.")||miselectres.equals("Brown.")){
                    parent.setBackgroundColor(Color.argb(255,118,48,32));
                    valorSegundaCifra="1";
                    valorIntSegundaCifra=1;
                }else{
                    if(miselectres.equals("Rojo.")||miselectres.equals("Red.")){
                        parent.setBackgroundColor(Color.RED);
                        valorSegundaCifra="2";
                        valorIntSegundaCifra=2;
                    }else{
                        if(miselectres.equals("Naranja.")||miselectres.equals("Orange.")){
                            parent.setBackgroundColor(Color.argb(255,255,164,32));
                            valorSegundaCifra="3";
                            valorIntSegundaCifra=3;
                        }else{
                            if(miselectres.equals("Amarillo.")||miselectres.equals("Yellow.")){
                                parent.setBackgroundColor(Color.YELLOW);
                                valorSegundaCifra="4";
                                valorIntSegundaCifra=4;
                            }else{
                                if(miselectres.equals("Verde.")||miselectres.equals("Green.")){
                                    parent.setBackgroundColor(Color.GREEN);
                                    valorSegundaCifra="5";
                                    valorIntSegundaCifra=5;
                                }else{
                                    if(miselectres.equals("Azul.")||miselectres.equals("Blue.")){
                                        parent.setBackgroundColor(Color.argb(255,59,131,189));
                                        valorSegundaCifra="6";
                                        valorIntSegundaCifra=6;
                                    }else{
                                        if(miselectres.equals("Violeta.")||miselectres.equals("Violet.")){
                                            parent.setBackgroundColor(Color.argb(255,140,86,138));
                                            valorSegundaCifra="7";
                                            valorIntSegundaCifra=7;
                                        }else{
                                            if(miselectres.equals("Gris.")||miselectres.equals("Gray.")){
                                                parent.setBackgroundColor(Color.GRAY);
                                                valorSegundaCifra="8";
                                                valorIntSegundaCifra=8;
                                            }else{
                                                if(miselectres.equals("Blanco.")||miselectres.equals("White.")){
                                                    parent.setBackgroundColor(Color.WHITE);
                                                    valorSegundaCifra="9";
                                                    valorIntSegundaCifra=9;
                                                }else{
                                                    if(miselectres.equals("Negro.")||miselectres.equals("Black.")){
                                                        parent.setBackgroundColor(Color.BLACK);
                                                        valorSegundaCifra="0";
                                                        valorIntSegundaCifra=0;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
//Tercera Banda
            case R.id.terceraCifra:
                // Third significant digit, with labels ending in a colon; brown, red and orange
                // across the three bands make the base number 123.
                String miselccuatro=parent.getItemAtPosition(position).toString();
                if(miselccuatro.equals("Marrón:")||miselccuatro.equals("Brown:")){
                    parent.setBackgroundColor(Color.argb(255,118,48,32));
                    valorTerceraCifra="1";
                    valorIntTerceraCifra=1;
                }else{
                    if(miselccuatro.equals("Rojo:")||miselccuatro.equals("Red:")){
                        parent.setBackgroundColor(Color.RED);
                        valorTerceraCifra="2";
                        valorIntTerceraCifra=2;
                    }else{
                        if(miselccuatro.equals("Naranja:")||miselccuatro.equals("Orange:")){
                            parent.setBackgroundColor(Color.argb(255,255,164,32));
                            valorTerceraCifra="3";
                            valorIntTerceraCifra=3;
                        }else{
                            if(miselccuatro.equals("Amarillo:")||miselccuatro.equals("Yellow:")){
                                parent.setBackgroundColor(Color.YELLOW);
                                valorTerceraCifra="4";
                                valorIntTerceraCifra=4;
                            }else{
                                if(miselccuatro.equals("Verde:")||miselccuatro.equals("Green:")){
                                    parent.setBackgroundColor(Color.GREEN);
                                    valorTerceraCifra="5";
                                    valorIntTerceraCifra=5;
                                }else{
                                    if(miselccuatro.equals("Azul:")||miselccuatro.equals("Blue:")){
                                        parent.setBackgroundColor(Color.argb(255,59,131,189));
                                        valorTerceraCifra="6";
                                        valorIntTerceraCifra=6;
                                    }else{
                                        if(miselccuatro.equals("Violeta:")||miselccuatro.equals("Violet:")){
                                            parent.setBackgroundColor(Color.argb(255,140,86,138));
                                            valorTerceraCifra="7";
                                            valorIntTerceraCifra=7;
                                        }else{
                                            if(miselccuatro.equals("Gris:")||miselccuatro.equals("Gray:")){
                                                parent.setBackgroundColor(Color.GRAY);
                                                valorTerceraCifra="8";
                                                valorIntTerceraCifra=8;
                                            }else{
                                                if(miselccuatro.equals("Blanco:")||miselccuatro.equals("White:")){
                                                    parent.setBackgroundColor(Color.WHITE);
                                                    valorTerceraCifra="9";
                                                    valorIntTerceraCifra=9;
                                                }else{
                                                    if(miselccuatro.equals("Negro:")||miselccuatro.equals("Black:")){
                                                        parent.setBackgroundColor(Color.BLACK);
                                                        valorTerceraCifra="0";
                                                        valorIntTerceraCifra=0;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

//Factor de multiplicación
            case R.id.factor:
                // Each multiplier is split into a unit string and an integer scale that the
                // arithmetic below turns into the shown value: brown 10 kΩ, red 100 kΩ, orange 1
                // kΩ, yellow 10 MΩ, black 1 Ω, silver 10 Ω, gold 100 Ω. Silver and gold reach
                // ×0.01 and ×0.1 through the later division by 1000, e.g. 123 with silver gives
                // 1230 / 1000 = 1.23 Ω.
                String miselcinco=parent.getItemAtPosition(position).toString();
                if(miselcinco.equals("Marrón*")||miselcinco.equals("Brown*")){
                    parent.setBackgroundColor(Color.argb(255,118,48,32));
                    valorFactor="kΩ";
                    valorIntFactor=10;
                    valorEnteroFactor=1;
                }else{
                    if(miselcinco.equals("Rojo*")||miselcinco.equals("Red*")){
                        parent.setBackgroundColor(Color.RED);
                        valorFactor="kΩ";
                        valorIntFactor=100;
                        valorEnteroFactor=2;
                    }else{
                        if(miselcinco.equals("Naranja*")||miselcinco.equals("Orange*")){
                            parent.setBackgroundColor(Color.argb(255,255,164,32));
                            valorFactor="kΩ";
                            // Orange keeps multiplier 1 with unit kΩ, so 123 is not divided and is
                            // shown directly as 123 kΩ.
                            valorIntFactor=1;
                            valorEnteroFactor=3;
                        }else{
                            if(miselcinco.equals("Amarillo*")||miselcinco.equals("Yellow*")){
                                parent.setBackgroundColor(Color.YELLOW);
                                valorFactor="MΩ";
                                // Yellow stands for ×10 000: 123 × 10 / 1000 = 1.23 shown in MΩ,
                                // which equals 1 230 000 Ω.
                                valorIntFactor=10;
                                valorEnteroFactor=4;
                            }else{
                                if(miselcinco.equals("Negro*")||miselcinco.equals("Black*")){
                                    parent.setBackgroundColor(Color.BLACK);
                                    valorFactor="Ω";
                                    valorIntFactor=1;
                                    valorEnteroFactor=0;
                                }else{
                                    // Silver and gold set only the tint, unit and scale.
                                    if(miselcinco.equals("Plata*")||miselcinco.equals("Silver*")){
                                        parent.setBackgroundColor(Color.argb(255,138,149,151));
                                        valorFactor="Ω";
                                        valorIntFactor=10;
                                    }else {
                                        if (miselcinco.equals("Oro*") || miselcinco.equals("Gold*")) {
                                            parent.setBackgroundColor(Color.argb(255, 205, 164, 52));
                                            valorFactor="Ω";
                                            valorIntFactor=100;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

//Tolerancia
            case R.id.tolerancia:
                // Values are percentages used by the limit formulas: brown 1, red 2, gold 5,
                // silver 10, none 20, and green, blue, violet and gray from 0.5 down to 0.05.
                String miselseis =parent.getItemAtPosition(position).toString();
                if(miselseis.equals("Marrón%")||miselseis.equals("Brown%")){
                    parent.setBackgroundColor(Color.argb(255,118,48,32));
                    valorTolerancia=1;
                }else{
                    if(miselseis.equals("Rojo%")||miselseis.equals("Red%")){
                        parent.setBackgroundColor(Color.RED);
                        valorTolerancia=2;
                    }else{
                        // The no-band choice has no colour of its own, so its spinner is tinted
                        // magenta.
                        if(miselseis.equals("Ninguno%")||miselseis.equals("None%")){
                            parent.setBackgroundColor(Color.MAGENTA);
                            valorTolerancia=20;
                        }else{
                            if(miselseis.equals("Verde%")||miselseis.equals("Green%")){
                                parent.setBackgroundColor(Color.GREEN);
                                valorTolerancia=0.50;
                            }else{
                                if(miselseis.equals("Azul%")||miselseis.equals("Blue%")){
                                    parent.setBackgroundColor(Color.argb(255,59,131,189));
                                    valorTolerancia=0.25;
                                }else{
                                    if(miselseis.equals("Violeta%")||miselseis.equals("Violet%")){
                                        parent.setBackgroundColor(Color.argb(255,140,86,138));
                                        valorTolerancia=0.10;
                                    }else{
                                        if(miselseis.equals("Gris%")||miselseis.equals("Gray%")){
                                            parent.setBackgroundColor(Color.GRAY);
                                            valorTolerancia=0.05;
                                        }else{
                                            if(miselseis.equals("Plata%")||miselseis.equals("Silver%")){
                                                parent.setBackgroundColor(Color.argb(255,138,149,151));
                                                valorTolerancia=10;
                                            }else {
                                                if (miselseis.equals("Oro%") || miselseis.equals("Gold%")) {
                                                    parent.setBackgroundColor(Color.argb(255, 205, 164, 52));
                                                    valorTolerancia=5;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
//Temperatura
            case R.id.temperatura:
                // ppm values used only in the text output; a colour not listed here, such as
                // black, leaves the previous coefficient.
                String miselsiete=parent.getItemAtPosition(position).toString();
                if(miselsiete.equals("Marrón°")||miselsiete.equals("Brown°")){
                    parent.setBackgroundColor(Color.argb(255,118,48,32));
                    valorTemperatura=100;
                }else{
                    if(miselsiete.equals("Rojo°")||miselsiete.equals("Red°")){
                        parent.setBackgroundColor(Color.RED);
                        valorTemperatura=50;
                    }else{
                        if(miselsiete.equals("Naranja°")||miselsiete.equals("Orange°")){
                            parent.setBackgroundColor(Color.argb(255,255,164,32));
                            valorTemperatura=15;
                        }else{
                            if(miselsiete.equals("Amarillo°")||miselsiete.equals("Yellow°")){
                                parent.setBackgroundColor(Color.YELLOW);
                                valorTemperatura=25;
                            }else{
                                if(miselsiete.equals("Azul°")||miselsiete.equals("Blue°")){
                                    parent.setBackgroundColor(Color.argb(255,59,131,189));
                                    valorTemperatura=10;
                                }else{
                                    if(miselsiete.equals("Violeta°")||miselsiete.equals("Violet°")){
                                        parent.setBackgroundColor(Color.argb(255,140,86,138));
                                        valorTemperatura=5;
                                    }else{
                                        if(miselsiete.equals("Blanco°")||miselsiete.equals("White°")){
                                            parent.setBackgroundColor(Color.WHITE);
                                            valorTemperatura=1;
                                        }break;
                                    }
                                }
                            }
                        }
                    }
                }
        }
        // The first line uses setText, which replaces the old summary before the rest is appended,
        // so repeated callbacks do not pile up text. valorTolerancia is a double and prints with a
        // decimal, e.g. 5.0.
        resultadoOhmico.setText(getString(R.string.Primeracifra)+" "+valorPrimeraCifra);
        resultadoOhmico.append(getString(R.string.Segundacifra)+" "+valorSegundaCifra);
        resultadoOhmico.append(getString(R.string.Terceracifra)+" "+valorTerceraCifra);
        resultadoOhmico.append(getString(R.string.Factor)+" "+valorFactor);
        resultadoOhmico.append(getString(R.string.Tolerancia)+" "+valorTolerancia);
        resultadoOhmico.append(getString(R.string.Temperatura)+" "+valorTemperatura+" ppm");

        // Joining the three digits as text and parsing the result builds the base number: 1, 2, 3
        // gives 123, and a leading black digit gives 0, 2, 3 → "023" → 23, which is then
        // multiplied by the integer scale.
        double total2 =Integer.parseInt(String.valueOf(valorIntPrimeraCifra)+String.valueOf(valorIntSegundaCifra)+String.valueOf(valorIntTerceraCifra))*valorIntFactor;
        // Multipliers of 10 and up are a thousand times the unit chosen with them, so the result
        // is divided by 1000: 023 × 10 is 0.23 kΩ. Multiplier 1 is left as it is: 123 stays 123.
        if(valorIntFactor>=10){
            total2=total2/1000;
        }

        // Pattern #0.000 always prints three decimals with at least one integer digit, e.g. 0.5 →
        // 0.500. It is used only for limits that are not whole when the nominal value is not whole
        // either.
        DecimalFormat formato = new DecimalFormat("#0.000");
// Comprobación si es INT o es FLOAT.
        if (total2 == Math.floor(total2) && !Double.isInfinite(total2)){
            // e.g. digits 1, 2, 3 with a black multiplier, gold tolerance and 100 ppm give the
            // nominal line "123 Ω 5.0% 100 ppm".
            int S = (int) total2;
            String t1=String.valueOf(S);
            // In this branch, and in the non-whole branch further down, the output line is nominal
            // value, unit, tolerance and temperature coefficient.
            resultadoOperacion.setText(t1+" "+valorFactor+" "+valorTolerancia+"% "+valorTemperatura+" ppm");
            // Lower limit is value × (1 − tol/100): 123 Ω at 5 % gives 123 − 6.15 = 116.85, and
            // 100 Ω at 20 % gives exactly 80.
            toleranciaMinima=total2-(valorTolerancia*total2)/100;
// Comprobación si es INT o es float.
            if(toleranciaMinima == Math.floor(toleranciaMinima) && !Double.isInfinite(toleranciaMinima)){
                int r = (int) toleranciaMinima;
                String minimo=String.valueOf(r);
                RtoleranciaMinima.setText(minimo+valorFactor);
                // The upper limit is computed with the mirror formula, value × (1 + tol/100), in
                // both inner branches, after the lower limit has been displayed.
                toleranciaMaxima=total2+(valorTolerancia*total2)/100;
                if(toleranciaMaxima == Math.floor(toleranciaMaxima) && !Double.isInfinite(toleranciaMaxima)){
                    int u = (int) toleranciaMaxima;
                    String maximo=String.valueOf(u);
                    RtoleranciaMaxima.setText(maximo+valorFactor);
                }else{
                    // The cast to float gives shorter text, e.g. 129.15 for 123 Ω at 5 %, without
                    // any long rounding tail the double's own text may carry.
                    String maximo=String.valueOf((float) toleranciaMaxima);
                    RtoleranciaMaxima.setText(maximo+valorFactor);
                }
            }else{
                // A non-whole lower limit under a whole nominal value is also shown in float form,
                // e.g. 116.85Ω, with the unit attached directly and no space.
                String minimo=String.valueOf((float) toleranciaMinima);
                RtoleranciaMinima.setText(minimo+valorFactor);
                toleranciaMaxima=total2+(valorTolerancia*total2)/100;
                if(toleranciaMaxima == Math.floor(toleranciaMaxima) && !Double.isInfinite(toleranciaMaxima)){
                    int u = (int) toleranciaMaxima;
                    String maximo=String.valueOf(u);
                    RtoleranciaMaxima.setText(maximo+valorFactor);
                }else{
                    String maximo=String.valueOf((float) toleranciaMaxima);
                    RtoleranciaMaxima.setText(maximo+valorFactor);
                }
            }
        }else{
            // A non-whole nominal value can only come from the division by 1000, e.g. 1.23 kΩ, and
            // is printed through float here.
            String s=String.valueOf((float) total2);
            resultadoOperacion.setText(s+" "+valorFactor+" "+valorTolerancia+"% "+valorTemperatura+" ppm");
            // Same formula on the scaled value: 1.23 kΩ at 1 % gives 1.23 − 0.0123 = 1.2177, later
            // printed by the pattern as 1.218.
            toleranciaMinima=total2-(valorTolerancia*total2)/100;
// Comprobación si es INT o es float.
            if(toleranciaMinima == Math.floor(toleranciaMinima) && !Double.isInfinite(toleranciaMinima)){
                int r = (int) toleranciaMinima;
                String minimo=String.valueOf(r);
                RtoleranciaMinima.setText(minimo+valorFactor);
                toleranciaMaxima=total2+(valorTolerancia*total2)/100;
                // A limit can still be whole in this branch: 2.5 kΩ (2, 5, 0 with brown) at 20 %
                // gives 2.0 and 3.0, printed as 2 and 3.
                if(toleranciaMaxima == Math.floor(toleranciaMaxima) && !Double.isInfinite(toleranciaMaxima)){
                    int u = (int) toleranciaMaxima;
                    String maximo=String.valueOf(u);
                    RtoleranciaMaxima.setText(maximo+valorFactor);
                }else{
                    // The upper limit from the example above, 1.23 + 0.0123 = 1.2423, prints as
                    // 1.242 under the three-decimal pattern.
                    String maximo=formato.format(toleranciaMaxima);
                    RtoleranciaMaxima.setText(maximo+valorFactor);
                }
            }else{
                // Unlike the whole-nominal branch, a non-whole limit here uses the fixed
                // three-decimal pattern, so 0.23 kΩ at 1 % shows 0.228 and 0.232.
                String minimo=formato.format(toleranciaMinima);
                RtoleranciaMinima.setText(minimo+valorFactor);
                toleranciaMaxima=total2+(valorTolerancia*total2)/100;
                if(toleranciaMaxima == Math.floor(toleranciaMaxima) && !Double.isInfinite(toleranciaMaxima)){
                    int u = (int) toleranciaMaxima;
                    String maximo=String.valueOf(u);
                    RtoleranciaMaxima.setText(maximo+valorFactor);
                }else{
                    String maximo=formato.format(toleranciaMaxima);
                    RtoleranciaMaxima.setText(maximo+valorFactor);
                }
            }
        }

    }

    /**
     * Left empty: with no selection the fields keep their last values and the displays are not
     * refreshed.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
