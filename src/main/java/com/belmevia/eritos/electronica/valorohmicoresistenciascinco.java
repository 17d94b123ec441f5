/*
 * Turns the five colour bands of a resistor into a resistance value, its tolerance and the range
 * that tolerance allows, on one Android screen. onCreate fills five spinners from string-array
 * resources and registers the activity as their listener. Each selection runs onItemSelected,
 * which maps the chosen colour to digit, multiplier, unit and tolerance fields kept on the
 * activity. It then rebuilds all three result views from those shared fields. onStart reads a
 * saved flag and either hides the banner ad or requests one, and the options menu switches to the
 * four-band or six-band screen.
 */
package com.belmevia.eritos.electronica;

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
 * Acts as the selection listener for all five spinners and tells them apart by the view id of the
 * spinner that fired.
 */
public class valorohmicoresistenciascinco extends AppCompatActivity implements AdapterView.OnItemSelectedListener{

    /**
     * Text forms of the three digits and the unit label (Ω, kΩ or MΩ) used in the summary. Each
     * stays null until its list has matched a colour.
     */
    String valorPrimeraCifra, valorSegundaCifra, valorTerceraCifra, valorFactor;
    /**
     * Numeric digits and multiplier used in the arithmetic. As ints they start at 0, so a list
     * that has not matched yet contributes a zero digit or a zero multiplier.
     */
    int  valorIntPrimeraCifra, valorIntSegundaCifra, valorIntTerceraCifra, valorIntFactor, valorEnteroFactor, valorEntero;
    /**
     * valorTolerancia holds the tolerance as a percentage, for example 5.0 for gold.
     */
    double valorTolerancia, Operacion, NuevaOperacion, total2;
    /**
     * Lower and upper bounds after applying the tolerance percentage, in the same unit as the
     * displayed value.
     */
    double  toleranciaMinima, toleranciaMaxima;
    /**
     * Views for the band summary, for the value with its unit and tolerance, and for the two
     * bounds.
     */
    TextView resultadoOhmico, resultadoOperacion, RtoleranciaMinima, RtoleranciaMaxima;
    /**
     * Loaded from shared preferences in onStart; true hides the banner ad.
     */
    boolean preferenciasGuardadas;
    /**
     * Set in onCreate; hideAd and showAd look the banner up again by the same id instead of
     * reading this field.
     */
    private AdView adLayout;
    float ValorDecimal;

    //para que no se muestre la publicidad si hay preferencias guardadas
    private void hideAd() {
        final AdView adLayout = (AdView) findViewById(R.id.adView);

        // runOnUiThread runs the block at once when already on the UI thread and posts it
        // otherwise. Disabling the banner and setting it GONE takes it out of the layout so it
        // uses no space.
        valorohmicoresistenciascinco.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adLayout.setEnabled(false);
                adLayout.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Builds a fresh request and loads it into the banner through runOnUiThread. Visibility is not
     * touched here, so a banner set GONE earlier in this activity stays GONE.
     */
    private void showAd() {
        final AdView adLayout = (AdView) findViewById(R.id.adView);

        valorohmicoresistenciascinco.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdRequest adRequest = new AdRequest.Builder().build();
                adLayout.loadAd(adRequest);
            }
        });
    }
    /**
     * Runs after onCreate and again each time the screen returns, so the flag is re-read on every
     * start.
     */
    @Override
    protected void onStart() {
        super.onStart();

        cargarPreferencias();

        // Only the stored flag decides. True hides and disables the banner; false requests another
        // ad, on top of the request onCreate already made.
        if(preferenciasGuardadas){
            hideAd();

        }
        else{
            showAd();
        }
    }

    //Para cargar las preferencias de usuario
    public void cargarPreferencias(){
        // Opens the private preference file "preferenciasMiApp". The key defaults to false when it
        // is absent, so ads show unless true has been stored; nothing in this class writes it.
        SharedPreferences preferences = this.getSharedPreferences("preferenciasMiApp",this.MODE_PRIVATE);
        preferenciasGuardadas = preferences.getBoolean("preferenciasGuardadas",false);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_valorohmicoresistenciascinco);

        // An ad is requested here unconditionally; onStart, which follows, decides whether the
        // banner stays.
        adLayout = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adLayout.loadAd(adRequest);

        // The three result views start with placeholder strings from resources, and the first
        // selection overwrites them.
        resultadoOhmico = (TextView) findViewById(R.id.ValorResistenciaColor);
        resultadoOhmico.setText(getString(R.string.ValorOhmico));
        resultadoOperacion = (TextView) findViewById(R.id.resultadoOperacionColor);

        RtoleranciaMinima = (TextView) findViewById(R.id.Vminimo);
        RtoleranciaMinima.setText(getString(R.string.Toleranciaminima));

        RtoleranciaMaxima = (TextView) findViewById(R.id.Vmaximo);
        RtoleranciaMaxima.setText(getString(R.string.Toleranciamaxima));

        // Each spinner gets its own string array. Its entries carry a per-list suffix (none, ".",
        // ":", "*", "%") that onItemSelected matches exactly, so the array texts and the
        // comparisons below must stay in step.
        Spinner s1 = (Spinner) findViewById(R.id.primeraCifra);
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this,
                R.array.ValorPrimeraCifraColor, android.R.layout.simple_spinner_item);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s1.setAdapter(adapter1);
        s1.setSelection(1); ///Establece por defecto la posición que se selecciona
        s1.setOnItemSelectedListener(this);

        Spinner s2 = (Spinner) findViewById(R.id.segundaCifra);
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this,
                R.array.ValorSegundaCifraColor, android.R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s2.setAdapter(adapter2);
        s2.setSelection(2);///Establece por defecto la posición que se selecciona
        s2.setOnItemSelectedListener(this);


        Spinner s3 = (Spinner) findViewById(R.id.terceraCifra);
        ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(this,
                R.array.ValorTerceraCifraColor, android.R.layout.simple_spinner_item);
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s3.setAdapter(adapter3);
        s3.setSelection(3); ///Establece por defecto la posición que se selecciona
        s3.setOnItemSelectedListener(this);




        // The multiplier and tolerance lists use arrays specific to this five-band screen.
        Spinner s4 = (Spinner) findViewById(R.id.factor);
        ArrayAdapter<CharSequence> adapter4 = ArrayAdapter.createFromResource(this,
                R.array.ValorFactorcinco, android.R.layout.simple_spinner_item);
        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s4.setAdapter(adapter4);
        s4.setSelection(1); ///Establece por defecto la posición que se selecciona
        s4.setOnItemSelectedListener(this);

        Spinner s5 = (Spinner) findViewById(R.id.tolerancia);
        ArrayAdapter<CharSequence> adapter5 = ArrayAdapter.createFromResource(this,
                R.array.ValorToleranciacinco, android.R.layout.simple_spinner_item);
        adapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s5.setAdapter(adapter5);
        s5.setSelection(1); ///Establece por defecto la posición que se selecciona
        s5.setOnItemSelectedListener(this);
    }



    @Override
    public void onDestroy(){
        super.onDestroy();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_valorohmicoresistencias, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parentActivity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed without doing anything.
            return true;
        }
        // Moving to the four-band or six-band screen clears any activities above it in the task
        // and finishes this one, so these screens replace one another instead of stacking.
        if (id == R.id.cuatroBandas) {
            Intent i = new Intent(this, valorohmicoresistencias.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();


        }
        if (id == R.id.seisBandas) {
            Intent j = new Intent(this, valorohmicoresistenciasseis.class);
            j.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(j);
            finish();


        }
        // Reached for every item, including the two that already finished the activity, so for
        // them the framework sees the superclass's return value.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Entry point for every spinner change. The switch updates the fields for the list that fired.
     * The code after it always rebuilds the whole display from all current fields, so one change
     * redraws the full result.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Los casos siguen de largo a los siguientes; cada lista usa un sufijo propio, asi que solo coincide la suya
        switch(parent.getId()) {

            //primera cifra color
            case R.id.primeraCifra:
                // Each list accepts either the Spanish or the English colour name, and a matched
                // colour also tints the spinner background. Text that matches nothing leaves the
                // previous values in place.
                String colorPrimeraCifra = parent.getItemAtPosition(position).toString();

                // Brown through White give 1 to 9 and Black gives 0; the second and third digit
                // lists repeat this table.
                if (colorPrimeraCifra.equals("Marrón") || colorPrimeraCifra.equals("Brown")) {
                    parent.setBackgroundColor(Color.argb(255, 118, 48, 32));
                    valorPrimeraCifra = "1";
                    valorIntPrimeraCifra=1;

                } else if (colorPrimeraCifra.equals("Rojo") || colorPrimeraCifra.equals("Red")) {
                    parent.setBackgroundColor(Color.RED);
                    valorPrimeraCifra = "2";
                    valorIntPrimeraCifra=2;
                } else if (colorPrimeraCifra.equals("Naranja") || colorPrimeraCifra.equals("Orange")) {
                    parent.setBackgroundColor(Color.argb(255, 255, 164, 32));
                    valorPrimeraCifra = "3";
                    valorIntPrimeraCifra=3;

                } else if (colorPrimeraCifra.equals("Amarillo") || colorPrimeraCifra.equals("Yellow")) {
                    parent.setBackgroundColor(Color.YELLOW);
                    valorPrimeraCifra = "4";
                    valorIntPrimeraCifra=4;

                } else if (colorPrimeraCifra.equals("Verde") || colorPrimeraCifra.equals("Green")) {
                    parent.setBackgroundColor(Color.GREEN);
                    valorPrimeraCifra = "5";
                    valorIntPrimeraCifra=5;

                } else if (colorPrimeraCifra.equals("Azul") || colorPrimeraCifra.equals("Blue")) {
                    parent.setBackgroundColor(Color.argb(255, 59, 131, 189));
                    valorPrimeraCifra = "6";
                    valorIntPrimeraCifra=6;

                } else if (colorPrimeraCifra.equals("Violeta") || colorPrimeraCifra.equals("Violet")) {
                    parent.setBackgroundColor(Color.argb(255, 140, 86, 138));
                    valorPrimeraCifra = "7";
                    valorIntPrimeraCifra=7;

                } else if (colorPrimeraCifra.equals("Gris") || colorPrimeraCifra.equals("Gray")) {
                    parent.setBackgroundColor(Color.GRAY);
                    valorPrimeraCifra = "8";
                    valorIntPrimeraCifra=8;
                } else if (colorPrimeraCifra.equals("Blanco") || colorPrimeraCifra.equals("White")) {
                    parent.setBackgroundColor(Color.WHITE);
                    valorPrimeraCifra = "9";
                    valorIntPrimeraCifra=9;
                } else if (colorPrimeraCifra.equals("Negro") || colorPrimeraCifra.equals("Black")) {
                    parent.setBackgroundColor(Color.BLACK);
                    valorPrimeraCifra = "0";
                    valorIntPrimeraCifra =0;
                }


            //segunda cifra color
            case R.id.segundaCifra:
                // Second digit: the same table as the first, but its entries end with a period.
                String colorSegundaCifra = parent.getItemAtPosition(position).toString();

                if (colorSegundaCifra.equals("Marrón.") || colorSegundaCifra.equals("Brown.")) {
                    parent.setBackgroundColor(Color.argb(255, 118, 48, 32));
                    valorSegundaCifra = "1";
                    valorIntSegundaCifra=1;
                } else if (colorSegundaCifra.equals("Rojo.") || colorSegundaCifra.equals("Red.")) {
                    parent.setBackgroundColor(Color.RED);
                    valorSegundaCifra = "2";
                    valorIntSegundaCifra=2;
                } else if (colorSegundaCifra.equals("Naranja.") || colorSegundaCifra.equals("Orange.")) {
                    parent.setBackgroundColor(Color.argb(255, 255, 164, 32));
                    valorSegundaCifra = "3";
                    valorIntSegundaCifra=3;
                } else if (colorSegundaCifra.equals("Amarillo.") || colorSegundaCifra.equals("Yellow.")) {
                    parent.setBackgroundColor(Color.YELLOW);
                    valorSegundaCifra = "4";
                    valorIntSegundaCifra=4;
                } else if (colorSegundaCifra.equals("Verde.") || colorSegundaCifra.equals("Green.")) {
                    parent.setBackgroundColor(Color.GREEN);
                    valorSegundaCifra = "5";
                    valorIntSegundaCifra=5;
                } else if (colorSegundaCifra.equals("Azul.") || colorSegundaCifra.equals("Blue.")) {
                    parent.setBackgroundColor(Color.argb(255, 59, 131, 189));
                    valorSegundaCifra = "6";
                    valorIntSegundaCifra=6;
                } else if (colorSegundaCifra.equals("Violeta.") || colorSegundaCifra.equals("Violet.")) {
                    parent.setBackgroundColor(Color.argb(255, 140, 86, 138));
                    valorSegundaCifra = "7";
                    valorIntSegundaCifra=7;
                } else if (colorSegundaCifra.equals("Gris.") || colorSegundaCifra.equals("Gray.")) {
                    parent.setBackgroundColor(Color.GRAY);
                    valorSegundaCifra = "8";
                    valorIntSegundaCifra=8;
                } else if (colorSegundaCifra.equals("Blanco.") || colorSegundaCifra.equals("White.")) {
                    parent.setBackgroundColor(Color.WHITE);
                    valorSegundaCifra = "9";
                    valorIntSegundaCifra=9;
                } else if (colorSegundaCifra.equals("Negro.") || colorSegundaCifra.equals("Black.")) {
                    parent.setBackgroundColor(Color.BLACK);
                    valorSegundaCifra = "0";
                    valorIntSegundaCifra = 0;
                }


            //Tercera cifra color
            case R.id.terceraCifra:
                // Third digit: the same table again, with entries ending in a colon.
                String colorTerceraCifra = parent.getItemAtPosition(position).toString();

                if (colorTerceraCifra.equals("Marrón:") || colorTerceraCifra.equals("Brown:")) {
                    parent.setBackgroundColor(Color.argb(255, 118, 48, 32));
                    valorTerceraCifra = "1";
                    valorIntTerceraCifra=1;
                } else if (colorTerceraCifra.equals("Rojo:") || colorTerceraCifra.equals("Red:")) {
                    parent.setBackgroundColor(Color.RED);
                    valorTerceraCifra = "2";
                    valorIntTerceraCifra=2;
                } else if (colorTerceraCifra.equals("Naranja:") || colorTerceraCifra.equals("Orange:")) {
                    parent.setBackgroundColor(Color.argb(255, 255, 164, 32));
                    valorTerceraCifra = "3";
                    valorIntTerceraCifra=3;
                } else if (colorTerceraCifra.equals("Amarillo:") || colorTerceraCifra.equals("Yellow:")) {
                    parent.setBackgroundColor(Color.YELLOW);
                    valorTerceraCifra = "4";
                    valorIntTerceraCifra=4;
                } else if (colorTerceraCifra.equals("Verde:") || colorTerceraCifra.equals("Green:")) {
                    parent.setBackgroundColor(Color.GREEN);
                    valorTerceraCifra = "5";
                    valorIntTerceraCifra=5;
                } else if (colorTerceraCifra.equals("Azul:") || colorTerceraCifra.equals("Blue:")) {
                    parent.setBackgroundColor(Color.argb(255, 59, 131, 189));
                    valorTerceraCifra = "6";
                    valorIntTerceraCifra=6;
                } else if (colorTerceraCifra.equals("Violeta:") || colorTerceraCifra.equals("Violet:")) {
                    parent.setBackgroundColor(Color.argb(255, 140, 86, 138));
                    valorTerceraCifra = "7";
                    valorIntTerceraCifra=7;
                } else if (colorTerceraCifra.equals("Gris:") || colorTerceraCifra.equals("Gray:")) {
                    parent.setBackgroundColor(Color.GRAY);
                    valorTerceraCifra = "8";
                    valorIntTerceraCifra=8;
                } else if (colorTerceraCifra.equals("Blanco:") || colorTerceraCifra.equals("White:")) {
                    parent.setBackgroundColor(Color.WHITE);
                    valorTerceraCifra = "9";
                    valorIntTerceraCifra=9;
                } else if (colorTerceraCifra.equals("Negro:") || colorTerceraCifra.equals("Black:")) {
                    parent.setBackgroundColor(Color.BLACK);
                    valorTerceraCifra = "0";
                    valorIntTerceraCifra = 0;
                }


            //valor factor color
            case R.id.factor:
                // The multiplier is stored as a factor plus a unit. The three joined digits times
                // valorIntFactor, divided by 1000 when the factor is 10 or more, come out in that
                // unit. Traced with digits 470: Brown 4700/1000 = 4.7 kΩ, Red 47000/1000 = 47 kΩ,
                // Orange 470 kΩ undivided, Yellow 4.7 MΩ, Silver 4.7 Ω, Gold 47 Ω.
                String colorFactor = parent.getItemAtPosition(position).toString();

                if (colorFactor.equals("Marrón*") || colorFactor.equals("Brown*")) {
                    parent.setBackgroundColor(Color.argb(255, 118, 48, 32));
                    valorFactor = "kΩ";
                    valorIntFactor =10;
                    valorEnteroFactor = 1;
                } else if (colorFactor.equals("Rojo*") || colorFactor.equals("Red*")) {
                    parent.setBackgroundColor(Color.RED);
                    valorFactor = "kΩ";
                    valorIntFactor =100;
                    valorEnteroFactor = 2;
                } else if (colorFactor.equals("Naranja*") || colorFactor.equals("Orange*")) {
                    parent.setBackgroundColor(Color.argb(255, 255, 164, 32));
                    valorFactor = "kΩ";
                    valorIntFactor =1;
                    valorEnteroFactor=3;
                } else if (colorFactor.equals("Amarillo*") || colorFactor.equals("Yellow*")) {
                    parent.setBackgroundColor(Color.YELLOW);
                    valorFactor = "MΩ";
                    valorIntFactor=10;
                    valorEnteroFactor =4;
                } else if (colorFactor.equals("Negro*") || colorFactor.equals("Black*")) {
                    // Black leaves the joined digits unscaled and shows them in Ω.
                    parent.setBackgroundColor(Color.BLACK);
                    valorFactor = "Ω";
                    valorIntFactor=1;
                    valorEnteroFactor = 0;
                } else if (colorFactor.equals("Plata*") || colorFactor.equals("Silver*")) {
                    // Silver and Gold set no valorEnteroFactor, so it keeps whatever the last
                    // other multiplier set.
                    parent.setBackgroundColor(Color.argb(255, 138, 149, 151));
                    valorFactor = "Ω";
                    valorIntFactor =10;
                } else if (colorFactor.equals("Oro*") || colorFactor.equals("Gold*")) {
                    parent.setBackgroundColor(Color.argb(255, 205, 164, 52));
                    valorFactor = "Ω";
                    valorIntFactor = 100;
                }

                //valor tolerancia color
            case R.id.tolerancia:
                // Tolerance list: Brown 1, Red 2, Green 0.5, Blue 0.25, Violet 0.1, Silver 10 and
                // Gold 5 percent. Any other text keeps the previous percentage.
                String colorTolerancia = parent.getItemAtPosition(position).toString();

                if (colorTolerancia.equals("Marrón%") || colorTolerancia.equals("Brown%")) {
                    parent.setBackgroundColor(Color.argb(255, 118, 48, 32));
                    valorTolerancia = 1.0;
                } else if (colorTolerancia.equals("Rojo%") || colorTolerancia.equals("Red%")) {
                    parent.setBackgroundColor(Color.RED);
                    valorTolerancia = 2.0;
                } else if (colorTolerancia.equals("Verde%") || colorTolerancia.equals("Green%")) {
                    parent.setBackgroundColor(Color.GREEN);
                    valorTolerancia = 0.5;
                } else if (colorTolerancia.equals("Azul%") || colorTolerancia.equals("Blue%")) {
                    parent.setBackgroundColor(Color.argb(255, 59, 131, 189));
                    valorTolerancia = 0.25;
                } else if (colorTolerancia.equals("Violeta%") || colorTolerancia.equals("Violet%")) {
                    parent.setBackgroundColor(Color.argb(255, 140, 86, 138));
                    valorTolerancia = 0.1;
                } else if (colorTolerancia.equals("Plata%") || colorTolerancia.equals("Silver%")) {
                    parent.setBackgroundColor(Color.argb(255, 138, 149, 151));
                    valorTolerancia = 10.0;
                } else if (colorTolerancia.equals("Oro%") || colorTolerancia.equals("Gold%")) {
                    parent.setBackgroundColor(Color.argb(255, 205, 164, 52));
                    valorTolerancia = 5.0;
                }

        }

        // The summary shows each band's decoded value after its resource label. The first line
        // uses setText and the rest use append, so the old summary is replaced rather than
        // extended.
        resultadoOhmico.setText(getString(R.string.Primeracifra)+" "+ valorPrimeraCifra );
        resultadoOhmico.append(getString(R.string.Segundacifra)+" "+ valorSegundaCifra);
        resultadoOhmico.append(getString(R.string.Terceracifra) + " "+ valorTerceraCifra);
        resultadoOhmico.append(getString(R.string.Factor) + " "+ valorFactor);
        resultadoOhmico.append(getString(R.string.Tolerancia) + " "+ valorTolerancia );
//convierto a entero las cifras tipo string
        double operacion = Integer.parseInt(String.valueOf(valorIntPrimeraCifra) + String.valueOf(valorIntSegundaCifra) + String.valueOf(valorIntTerceraCifra)) * valorIntFactor;

        //condicion para que en el caso de pasar de Kohm a Mohm el resultado lo ponga el valor que debe:
        //Ejemplo si es 3300K ohmios tendrías que ver 3K3
        //Por eso, si el multiplicador es 10 o mayor, lo divide entre 1000 (047 con Marrón da 0.47 kΩ)
        if(valorIntFactor>=10){
            // Before this test, the three int digits are joined as text and parsed, so 4,7,0 gives
            // 470 and 0,4,7 gives 47. The product with valorIntFactor, at most 999 × 100, fits in
            // an int before it is widened to double. That keeps the division by 1000 fractional.
            operacion = operacion / 1000;
        }
        // The pattern gives at least one integer digit and exactly three decimals, rounding
        // half-even. It formats in the default locale, so the separator may be a comma, and only
        // the bounds in the fractional branch use it.
        DecimalFormat df = new DecimalFormat("#0.000");

        //para que en el caso de que el resultado sea entero no lo ponga con decimales
        if (operacion == Math.floor(operacion) && !Double.isInfinite(operacion)) {
            // Reached when the value has no fractional part, and the cast drops the trailing .0.
            // Example: digits 1,0,0 with Red give 100 × 100 / 1000 = 10.0, shown as "10 kΩ 1.0%"
            // with a brown tolerance.
            int parteEntera= (int) operacion;
            resultadoOperacion.setText(String.valueOf(parteEntera)+ " " + valorFactor+ " "+ valorTolerancia+ "%");

            //tolerancia minima
            toleranciaMinima = (operacion -((valorTolerancia*operacion)/100));
            // Each bound is value minus or plus value × tolerance / 100. For 10 kΩ at 1% the lower
            // bound is 9.9, which is not whole, so it prints through a float cast as "9.9kΩ".
            // There is no space because the number and the unit are concatenated directly.
            if (toleranciaMinima == Math.floor(toleranciaMinima) && !Double.isInfinite(toleranciaMinima)) {
                int parteEntera2= (int) toleranciaMinima;
                RtoleranciaMinima.setText (String.valueOf(parteEntera2 + valorFactor));
            }else {

                RtoleranciaMinima.setText (String.valueOf((float) toleranciaMinima +valorFactor));
            }

            //tolerancia maxima
            toleranciaMaxima = (operacion +((valorTolerancia*operacion)/100));
            // The upper bound follows the same rule. 10 kΩ at 10% gives exactly 11.0, which prints
            // as "11kΩ".
            if (toleranciaMaxima == Math.floor(toleranciaMaxima) && !Double.isInfinite(toleranciaMaxima)) {
                int parteEntera3= (int) toleranciaMaxima;
                RtoleranciaMaxima.setText (String.valueOf(parteEntera3 + valorFactor));
            }else {

                RtoleranciaMaxima.setText (String.valueOf((float) toleranciaMaxima +valorFactor));
            }


        }else {
            // Fractional values print through a float cast, which shortens long double tails.
            // Digits 4,7,0 with Brown give 4.7, shown as "4.7 kΩ" followed by the tolerance and
            // "%".
            resultadoOperacion.setText(String.valueOf((float) operacion)+ " "+ valorFactor+ " "+ valorTolerancia+ "%");

            //tolerancia minima
            toleranciaMinima = (operacion -((valorTolerancia*operacion)/100));
            // In this branch a bound that is not whole goes through df instead of a float cast.
            // 4.7 kΩ at 5% gives 4.7 − 0.235, printed "4.465kΩ", or with a comma where the locale
            // uses one.
            if (toleranciaMinima == Math.floor(toleranciaMinima) && !Double.isInfinite(toleranciaMinima)) {
                int parteEntera4= (int) toleranciaMinima;
                RtoleranciaMinima.setText (String.valueOf(parteEntera4 + valorFactor));
            }else {

                RtoleranciaMinima.setText (String.valueOf(df.format(toleranciaMinima) +valorFactor));
            }

            //tolerancia maxima
            toleranciaMaxima = (operacion +((valorTolerancia*operacion)/100));
            // The upper bound for the same example is 4.7 + 0.235, printed "4.935kΩ". A bound that
            // happens to be whole still prints as an integer.
            if (toleranciaMaxima == Math.floor(toleranciaMaxima) && !Double.isInfinite(toleranciaMaxima)) {
                int parteEntera5= (int) toleranciaMaxima;
                RtoleranciaMaxima.setText (String.valueOf(parteEntera5+ valorFactor));
            }else {

                RtoleranciaMaxima.setText (String.valueOf(df.format(toleranciaMaxima) +valorFactor));


            }

        }
    }
    /**
     * Nothing is recomputed when a selection clears, so the last results stay on screen.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Another interface callback
    }
}
