/*
 * Computes the resistance and tolerance range of a four-band resistor from four colour spinners
 * (first digit, second digit, multiplier, tolerance), and decides whether to show an ad and unlock
 * other screens based on a stored preference. onCreate fills the spinners from array resources and
 * registers this activity as their shared listener. Each selection in onItemSelected updates the
 * shared digit, multiplier, unit and tolerance fields, then recomputes and redraws all result
 * texts from those fields. onStart reads the preference flag, which then both hides or loads the
 * banner and gates the five- and six-band menu items in onOptionsItemSelected.
 */
package com.belmevia.eritos.electronica;

import android.app.AlertDialog;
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
 * Acts as the item-selected listener for all four spinners, so one callback tells them apart by
 * the spinner's view id.
 */
public class valorohmicoresistencias extends AppCompatActivity
        implements AdapterView.OnItemSelectedListener{


    /**
     * Holds the banner found in onCreate; hideAd and showAd look the view up again instead of
     * using this field.
     */
    private AdView adLayout;

    /**
     * Summary text listing the chosen digits, unit text and tolerance, rewritten in full after
     * every selection.
     */
    TextView resultadoOhmico;
    /**
     * Shows the computed value with its unit and tolerance, e.g. 47kΩ 5.0 for yellow, violet,
     * orange, gold.
     */
    TextView resultadoOperacion;
    TextView RtoleranciaMinima;
    TextView RtoleranciaMaxima;

    double Operacion;
    double NuevaOperacion;
    float ValorDecimal;
    /**
     * Text form of the first digit, used only in the summary; valorIntPrimeraCifra holds the same
     * digit for the calculation.
     */
    String valorPrimeraCifra;
    String valorSegundaCifra;
    String valorFactor;
    /**
     * Tolerance in percent (0.5 to 20), used both in the display and to derive the range bounds.
     */
    double valorTolerancia;
    int valorIntPrimeraCifra;
    int valorIntSegundaCifra;
    /**
     * Multiplier chosen so that, after the optional division by 1000, the value is expressed in
     * the unit held by valorFactor.
     */
    double valorIntFactor;
    int valorEntero;
    int valorEnteroFactor;
    /**
     * Range bounds in the same unit as valorFactor; until a spinner reports, numeric fields hold 0
     * and strings hold null, which concatenation prints as null.
     */
    double toleranciaMaxima;
    double toleranciaMinima;
    double total2;

    /**
     * Loaded from SharedPreferences in onStart; true hides the ad and lets the menu open the five-
     * and six-band screens.
     */
    boolean preferenciasGuardadas;

    /**
     * Disables and removes the banner from layout; wrapped in runOnUiThread so view changes run on
     * the UI thread.
     */
    private void hideAd() {
        final AdView adLayout = (AdView) findViewById(R.id.adView);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adLayout.setEnabled(false);
                adLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds a default ad request and loads it into the banner on the UI thread.
     */
    private void showAd() {
        final AdView adLayout = (AdView) findViewById(R.id.adView);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdRequest adRequest = new AdRequest.Builder().build();
                adLayout.loadAd(adRequest);
            }
        });
    }

    /**
     * Runs after onCreate, so the preference is read before deciding; when the flag is true the
     * banner loaded in onCreate is hidden again.
     */
    @Override
    protected void onStart(){
        super.onStart();
        cargarPreferencias();
        if(preferenciasGuardadas) hideAd();
        else showAd();
    }

    /**
     * Reads the flag from the private preferences file, defaulting to false when the key has never
     * been written.
     */
    public void cargarPreferencias(){

        SharedPreferences preferences=getSharedPreferences("preferenciasMiApp", Context.MODE_PRIVATE);
        preferenciasGuardadas = preferences.getBoolean("preferenciasGuardadas",false);

    }

    /**
     * Inflates the layout, loads an initial ad, sets placeholder texts and wires the four spinners
     * to their colour arrays.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_valorohmicoresistencias);

        // This first load happens regardless of the preference; onStart later hides the banner if
        // the flag is set.
        adLayout = (AdView) findViewById(R.id.adView);

        // Construct a request to load a new ad
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load the ad
        adLayout.loadAd(adRequest);

        //CifrasDe
        resultadoOhmico = (TextView) findViewById(R.id.ValorResistenciaColor);
        // Placeholder until the first selection replaces it with the computed summary.
        resultadoOhmico.setText(getString(R.string.ValorOhmico));

        //ParaOperacion
        resultadoOperacion = (TextView) findViewById(R.id.resultadoOperacionColor);
        //ResultadoToleranciaMinima
        RtoleranciaMinima=(TextView) findViewById(R.id.Vminimo);
        // The bound labels also start with placeholder text and are overwritten by the first
        // calculation.
        RtoleranciaMinima.setText(getString(R.string.Toleranciaminima));
        //ResultadoToleranciaMaxima
        RtoleranciaMaxima=(TextView) findViewById(R.id.Vmaximo);
        RtoleranciaMaxima.setText(getString(R.string.Toleranciamaxima));
        // Spinner of primera cifra //
        Spinner spinner = (Spinner) findViewById(R.id.primeraCifra);
        // Application of ArrayAdapter
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.ValorPrimeraCifraColor,android.R.layout.simple_spinner_item);

        // Configurate dropdown option
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Application of adapter to spinner
        spinner.setAdapter(adapter);

        // The default index is chosen before the listener is attached; which colour it shows
        // depends on the array resource order.
        spinner.setSelection(1);
        spinner.setOnItemSelectedListener(this);
        // End Spinner of primera cifra //

        // Spinner Segunda cifra //
        Spinner spinner2 = (Spinner) findViewById(R.id.segundaCifra);
        // Application of ArrayAdapter
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.ValorSegundaCifraColor,android.R.layout.simple_spinner_item);

        // Configurate dropdown option
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Application of adapter to spinner
        spinner2.setAdapter(adapter2);

        // The second-digit spinner starts at index 2 of its own array, unlike the other three
        // spinners.
        spinner2.setSelection(2);
        spinner2.setOnItemSelectedListener(this);
        // End Spinner Segunda cifra //

        // Spinner of factor //
        Spinner spinner3 = (Spinner) findViewById(R.id.factor);
        // Application of ArrayAdapter
        ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(this, R.array.ValorFactor,android.R.layout.simple_spinner_item);

        // Configurate dropdown option
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Application of adapter to spinner
        spinner3.setAdapter(adapter3);

        // Default multiplier index; its colour determines the starting unit text and scale.
        spinner3.setSelection(1);
        spinner3.setOnItemSelectedListener(this);
        // End Spinner of factor //

        // Spinner of tolerancia //
        Spinner spinner4 = (Spinner) findViewById(R.id.tolerancia);
        // Application of ArrayAdapter
        ArrayAdapter<CharSequence> adapter4 = ArrayAdapter.createFromResource(this, R.array.ValorTolerancia,android.R.layout.simple_spinner_item);

        // Configurate dropdown option
        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Application of adapter to spinner
        spinner4.setAdapter(adapter4);

        // Default tolerance index, set the same way as the other spinners.
        spinner4.setSelection(1);
        spinner4.setOnItemSelectedListener(this);
        // End Spinner of tolerancia //

    }

    /**
     * Adds nothing beyond the base class teardown.
     */
    @Override
    public void onDestroy(){ super.onDestroy(); }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_valorohmicoresistencias, menu);
        return true;
    }

    /**
     * Settings returns at once; the band-count items only navigate when the preference flag is
     * true, and every other case shows the premium dialog.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            return true;
        }
        else if (id == R.id.cincoBandas && preferenciasGuardadas) {
            // CLEAR_TOP with finish closes this screen so the back stack does not keep the
            // four-band screen under the new one.
            Intent i = new Intent(valorohmicoresistencias.this,valorohmicoresistenciascinco.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }
        else if (id == R.id.seisBandas && preferenciasGuardadas) {
            Intent i = new Intent(valorohmicoresistencias.this,valorohmicoresistenciasseis.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }
        else{
            // Cualquier otra opción avisa de que solo está disponible en la versión premium
            // 1. Instantiate an AlertDialog.Builder with its constructor
            AlertDialog.Builder builder = new AlertDialog.Builder(valorohmicoresistencias.this);

            // 2. Chain together various setter methods to set the dialog characteristics
            builder.setTitle(getString(R.string.premium)).setMessage(getString(R.string.solopremium))
                    .setNeutralButton("Ok", null);

            // Shown for any item not handled above, including the band items while the flag is
            // false; the Ok button has no listener and only dismisses.
            builder.show();
        }

        // Reached after navigation or the dialog too, so the base class still gets to handle the
        // item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each call updates only the fields of the spinner that changed, then recomputes every result
     * from all stored fields, so earlier choices persist between calls.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Sin break entre los casos: cada spinner sigue comprobando los siguientes
        switch (parent.getId()) {

            //Seleccionar Primera Cifra//
            case R.id.primeraCifra:
                // Labels in each inner switch carry their own suffix (none, dot, asterisk,
                // percent), so a label that falls through to a later case matches none of its
                // labels and leaves those fields unchanged.
                switch (parent.getItemAtPosition(position).toString()) {
                    case "Marrón":
                    case "Brown":
                        parent.setBackgroundColor(Color.argb(255, 118, 48, 32));
                        valorPrimeraCifra = "1";
                        valorIntPrimeraCifra = 1;
                        break;
                    case "Rojo":
                    case "Red":
                        parent.setBackgroundColor(Color.rgb(255, 0, 0));
                        valorPrimeraCifra = "2";
                        valorIntPrimeraCifra = 2;
                        break;
                    case "Naranja":
                    case "Orange":
                        parent.setBackgroundColor(Color.argb(255, 255, 164, 32));
                        valorPrimeraCifra = "3";
                        valorIntPrimeraCifra = 3;
                        break;
                    case "Amarillo":
                    case "Yellow":
                        parent.setBackgroundColor(Color.rgb(255, 255, 0));
                        valorPrimeraCifra = "4";
                        valorIntPrimeraCifra = 4;
                        break;
                    case "Verde":
                    case "Green":
                        parent.setBackgroundColor(Color.rgb(0,255, 0));
                        valorPrimeraCifra = "5";
                        valorIntPrimeraCifra = 5;
                        break;
                    case "Azul":
                    case "Blue":
                        parent.setBackgroundColor(Color.argb(255, 59, 131, 189));
                        valorPrimeraCifra = "6";
                        valorIntPrimeraCifra = 6;
                        break;
                    case "Violeta":
                    case "Violet":
                        parent.setBackgroundColor(Color.argb(255, 140, 86, 138));
                        valorPrimeraCifra = "7";
                        valorIntPrimeraCifra = 7;
                        break;
                    case "Gris":
                    case "Gray":
                        parent.setBackgroundColor(Color.GRAY);
                        valorPrimeraCifra = "8";
                        valorIntPrimeraCifra = 8;
                        break;
                    case "Blanco":
                    case "White":
                        parent.setBackgroundColor(Color.WHITE);
                        valorPrimeraCifra = "9";
                        valorIntPrimeraCifra = 9;
                        break;
                    case "Negro":
                    case "Black":
                        parent.setBackgroundColor(Color.BLACK);
                        valorPrimeraCifra = "0";
                        valorIntPrimeraCifra = 0;
                        break;
                }
                //Fin Seleccionar Primera Cifra//

            //Seleccionar Segunda Cifra//
            case R.id.segundaCifra:
                // Matches labels ending in a dot; an unmatched label leaves the digit and
                // background as they were.
                switch (parent.getItemAtPosition(position).toString()) {
                    case "Marrón.":
                    case "Brown.":
                        parent.setBackgroundColor(Color.argb(255, 118, 48, 32));
                        valorSegundaCifra = "1";
                        valorIntSegundaCifra = 1;
                        break;
                    case "Rojo.":
                    case "Red.":
                        parent.setBackgroundColor(Color.rgb(255, 0, 0));
                        valorSegundaCifra = "2";
                        valorIntSegundaCifra = 2;
                        break;
                    case "Naranja.":
                    case "Orange.":
                        parent.setBackgroundColor(Color.argb(255, 255, 164, 32));
                        valorSegundaCifra = "3";
                        valorIntSegundaCifra = 3;
                        break;
                    case "Amarillo.":
                    case "Yellow.":
                        parent.setBackgroundColor(Color.rgb(255, 255, 0));
                        valorSegundaCifra = "4";
                        valorIntSegundaCifra = 4;
                        break;
                    case "Verde.":
                    case "Green.":
                        parent.setBackgroundColor(Color.rgb(0,255,0));
                        valorSegundaCifra = "5";
                        valorIntSegundaCifra = 5;
                        break;
                    case "Azul.":
                    case "Blue.":
                        parent.setBackgroundColor(Color.argb(255, 59, 131, 189));
                        valorSegundaCifra = "6";
                        valorIntSegundaCifra = 6;
                        break;
                    case "Violeta.":
                    case "Violet.":
                        parent.setBackgroundColor(Color.argb(255, 140, 86, 138));
                        valorSegundaCifra = "7";
                        valorIntSegundaCifra = 7;
                        break;
                    case "Gris.":
                    case "Gray.":
                        parent.setBackgroundColor(Color.GRAY);
                        valorSegundaCifra = "8";
                        valorIntSegundaCifra = 8;
                        break;
                    case "Blanco.":
                    case "White.":
                        parent.setBackgroundColor(Color.WHITE);
                        valorSegundaCifra = "9";
                        valorIntSegundaCifra = 9;
                        break;
                    case "Negro.":
                    case "Black.":
                        parent.setBackgroundColor(Color.BLACK);
                        valorSegundaCifra = "0";
                        valorIntSegundaCifra = 0;
                        break;
                }
                //Fin Seleccionar Segunda Cifra//

            //Seleccionar Factor//
            case R.id.factor:
                // Sets three values per colour: the unit text, the scaled multiplier and the
                // band's digit. Silver and gold set no digit, so valorEnteroFactor keeps its
                // previous value.
                switch (parent.getItemAtPosition(position).toString()) {
                    case "Marrón*":
                    case "Brown*":
                        parent.setBackgroundColor(Color.argb(255, 118, 48, 32));
                        valorFactor = "Ω";
                        // Brown times ten in ohms: digits 4 and 7 give 470Ω, below the 100
                        // threshold so no division.
                        valorIntFactor = 10;
                        valorEnteroFactor = 1;
                        break;
                    case "Rojo*":
                    case "Red*":
                        parent.setBackgroundColor(Color.rgb(255, 0, 0));
                        valorFactor = "kΩ";
                        // Red gives 47 × 100 = 4700, divided by 1000 to 4.7 with unit kΩ.
                        valorIntFactor = 100;
                        valorEnteroFactor = 2;
                        break;
                    case "Naranja*":
                    case "Orange*":
                        parent.setBackgroundColor(Color.argb(255, 255, 164, 32));
                        valorFactor = "kΩ";
                        // Orange already counts in kΩ, so 47 stays 47 and is shown as 47kΩ.
                        valorIntFactor = 1;
                        valorEnteroFactor = 3;
                        break;
                    case "Amarillo*":
                    case "Yellow*":
                        parent.setBackgroundColor(Color.rgb(255, 255, 0));
                        valorFactor = "kΩ";
                        // Yellow gives 47 × 10000 = 470000, divided by 1000 to 470kΩ.
                        valorIntFactor = 10000;
                        valorEnteroFactor = 4;
                        break;
                    case "Verde*":
                    case "Green*":
                        parent.setBackgroundColor(Color.rgb(0,255,0));
                        valorFactor = "MΩ";
                        valorIntFactor = 100;
                        valorEnteroFactor = 5;
                        break;
                    case "Azul*":
                    case "Blue*":
                        parent.setBackgroundColor(Color.argb(255, 59, 131, 189));
                        valorFactor = "MΩ";
                        valorIntFactor = 1;
                        valorEnteroFactor = 6;
                        break;
                    case "Violeta*":
                    case "Violet*":
                        parent.setBackgroundColor(Color.argb(255, 140, 86, 138));
                        valorFactor = "MΩ";
                        valorIntFactor = 10000;
                        valorEnteroFactor = 7;
                        break;
                    case "Gris*":
                    case "Gray*":
                        parent.setBackgroundColor(Color.GRAY);
                        valorFactor = "GΩ";
                        valorIntFactor = 100;
                        valorEnteroFactor = 8;
                        break;
                    case "Blanco*":
                    case "White*":
                        parent.setBackgroundColor(Color.WHITE);
                        valorFactor = "GΩ";
                        valorIntFactor = 1;
                        valorEnteroFactor = 9;
                        break;
                    case "Negro*":
                    case "Black*":
                        parent.setBackgroundColor(Color.BLACK);
                        valorFactor = "Ω";
                        valorIntFactor = 1;
                        valorEnteroFactor = 0;
                        break;
                    case "Plata*":
                    case "Silver*":
                        parent.setBackgroundColor(Color.argb(255, 138, 149, 151));
                        valorFactor = "Ω";
                        // Silver scales down: 47 × 0.01 gives 0.47Ω, and the fraction sends the
                        // display through the decimal branch.
                        valorIntFactor = 0.01;
                        break;
                    case "Oro*":
                    case "Gold*":
                        parent.setBackgroundColor(Color.argb(255, 205, 164, 52));
                        valorFactor = "Ω";
                        valorIntFactor = 0.1;
                        break;
                }
                //Fin Seleccionar Factor//

            //Seleccionar Tolerancia//
            case R.id.tolerancia:
                // Tolerance values are percentages; Ninguno or None is treated as 20 percent.
                switch (parent.getItemAtPosition(position).toString()) {
                    case "Marrón%":
                    case "Brown%":
                        parent.setBackgroundColor(Color.argb(255, 118, 48, 32));
                        valorTolerancia = 1;
                        break;
                    case "Rojo%":
                    case "Red%":
                        parent.setBackgroundColor(Color.RED);
                        valorTolerancia = 2;
                        break;
                    case "Verde%":
                    case "Green%":
                        parent.setBackgroundColor(Color.rgb(0,255,0));
                        valorTolerancia = 0.5;
                        break;
                    case "Plata%":
                    case "Silver%":
                        parent.setBackgroundColor(Color.argb(255, 138, 149, 151));
                        valorTolerancia = 10;
                        break;
                    case "Oro%":
                    case "Gold%":
                        parent.setBackgroundColor(Color.argb(255, 205, 164, 52));
                        valorTolerancia = 5;
                        break;
                    case "Ninguno%":
                    case "None%":
                        parent.setBackgroundColor(Color.MAGENTA);
                        valorTolerancia = 20;
                        break;

                }
                //Fin Seleccionar Tolerancia//

        }

        // setText replaces the previous summary and the following appends add to it, so nothing
        // from earlier selections accumulates.
        resultadoOhmico.setText(getString(R.string.Primeracifra) + " " + valorPrimeraCifra);
        resultadoOhmico.append(getString(R.string.Segundacifra) + " " + valorSegundaCifra);
        resultadoOhmico.append(getString(R.string.Factor)+ " "+ valorFactor);
        resultadoOhmico.append(getString(R.string.Tolerancia)+ " "+valorTolerancia);

        // Joins the two digits as text before parsing, so 4 and 7 give 47 and 0 and 7 give "07",
        // which parses to 7; the result is then scaled by the multiplier. This local hides the
        // field of the same name.
        double Operacion= (Integer.parseInt(String.valueOf(valorIntPrimeraCifra)+String.valueOf(valorIntSegundaCifra))*valorIntFactor);
        // Multipliers of 100 and up count in units a thousand times smaller than the kΩ, MΩ or GΩ
        // shown, so their results are divided by 1000: 1000 is shown as 1 and 500 as 0.5. Other
        // multipliers keep the raw size. The unit text comes only from valorFactor.
        if(valorIntFactor>=100){
            Operacion=Operacion/1000.00;
        }

        // Pattern keeps at least one integer digit and exactly three decimals, so 4.23 prints as
        // 4.230 and 0.423 as 0.423.
        DecimalFormat df=new DecimalFormat("#0.000");

        // Whole finite values are printed through an int so 47.0 shows as 47; fractional ones go
        // to the else branch.
        if(Operacion==Math.floor(Operacion) && !Double.isInfinite(Operacion)){
            int NuevoOperacion=(int) Operacion;
            String total=String.valueOf(NuevoOperacion);
            // Tolerance is a double, so 5 percent prints as 5.0 after the unit, e.g. 47kΩ 5.0.
            resultadoOperacion.setText(total+valorFactor+" "+valorTolerancia);

            //MinTolerancia
            toleranciaMinima=Operacion-(valorTolerancia*Operacion)/100;
            // Bounds are tested separately from the value: 47 with 5 percent gives 44.65, which is
            // not whole and takes the float branch.
            if(toleranciaMinima==Math.floor(toleranciaMinima) && !Double.isInfinite(toleranciaMinima)){
                int total4=(int)toleranciaMinima;
                String total3=String.valueOf(total4);
                RtoleranciaMinima.setText(total3+valorFactor);
            }
            else{
                // The float conversion shortens the printed digits compared to printing the
                // double.
                String total3=String.valueOf((float) toleranciaMinima);
                RtoleranciaMinima.setText(total3+valorFactor);
            }

            //MaxTolerancia
            toleranciaMaxima=Operacion+(valorTolerancia*Operacion)/100;

            // Upper bound for 47 with 5 percent is 49.35, shown as 49.35 with the same unit.
            if(toleranciaMaxima==Math.floor(toleranciaMaxima) && !Double.isInfinite(toleranciaMaxima)){
                int total5=(int)toleranciaMaxima;
                String total6=String.valueOf(total5);
                RtoleranciaMaxima.setText(total6+valorFactor);
            }
            else{
                // Same float printing as the lower bound in this branch, without the fixed
                // three-decimal pattern used below.
                String total4=String.valueOf((float) toleranciaMaxima);
                RtoleranciaMaxima.setText(total4+valorFactor);
            }
        }
        else{
            // Fractional values such as 4.7 are printed through float, giving 4.7kΩ 5.0 for
            // yellow, violet, red, gold.
            String total=String.valueOf((float)Operacion);
            resultadoOperacion.setText(total+valorFactor+" "+valorTolerancia);
            //MinTolerancia
            toleranciaMinima=Operacion-(valorTolerancia*Operacion)/100;
            // A whole bound is still possible here, e.g. 4.5 with 20 percent gives 3.6 and 5.4,
            // neither whole; only exactly integral results take the int form.
            if(toleranciaMinima==Math.floor(toleranciaMinima) && !Double.isInfinite(toleranciaMinima)){
                int total4=(int)toleranciaMinima;
                String total3=String.valueOf(total4);
                RtoleranciaMinima.setText(total3+valorFactor);
            }
            else{
                // In this branch fractional bounds use the three-decimal pattern: 4.7 with 5
                // percent gives 4.465kΩ.
                String total3=String.valueOf(df.format(toleranciaMinima));
                RtoleranciaMinima.setText(total3+valorFactor);
            }
            //MaxTolerancia
            toleranciaMaxima=Operacion+(valorTolerancia*Operacion)/100;

            if(toleranciaMaxima==Math.floor(toleranciaMaxima) && !Double.isInfinite(toleranciaMaxima)){
                int total5=(int)toleranciaMaxima;
                String total6=String.valueOf(total5);
                RtoleranciaMaxima.setText(total6+valorFactor);
            }
            else{
                // Upper bound for 4.7 with 10 percent is 5.17, printed as 5.170kΩ.
                String total4=String.valueOf(df.format(toleranciaMaxima));
                RtoleranciaMaxima.setText(total4+valorFactor);
            }
        }
    }

    /**
     * Nothing is reset here, so the fields and texts keep the last selection's values.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
