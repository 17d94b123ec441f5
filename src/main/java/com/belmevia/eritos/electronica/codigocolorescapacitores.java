/*
 * Decodes a capacitor's colour bands into a capacitance in pF. Five spinners (first digit, second
 * digit, multiplier, tolerance and a value labelled Tension) all report to one onItemSelected.
 * That method tells them apart by view id, matches the chosen label in Spanish or English, tints
 * the spinner with that colour and stores the band's value in fields. After every selection it
 * rewrites a summary of all stored values and recomputes the two digits times the multiplier.
 * Fields that no spinner has filled yet keep their Java defaults.
 */
package com.belmevia.eritos.electronica;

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

public class codigocolorescapacitores extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Text forms of the two digits and the unit. They start null, and string concatenation prints
     * "null" for any spinner that has not yet matched a label.
     */
    String valorPrimeraCifra, valorSegundaCifra, valorFactor;
    /**
     * Holds the digits (0 to 9) and the multiplier as a plain number (1 to 1,000,000).
     * valorEnteroFactor holds the multiplier's power of ten (0 to 6), and valorTension holds the
     * Tension value. All start at 0.
     */
    int valorIntPrimeraCifra, valorIntSegundaCifra, valorIntFactor, valorEnteroFactor =0, valorTension;

    /**
     * Tolerance percentage, one of 1, 2, 5 or 20 once a label has matched.
     */
    double valorTolerancia;

    TextView resultadoOhmico;
    TextView resultadoOperacion;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_codigocolorescapacitores);

        resultadoOhmico=(TextView)findViewById(R.id.ValorResistenciaColor);
        // Placeholder text that stays until the first selection rewrites the view.
        resultadoOhmico.setText(getString(R.string.ValorOhmico));
        resultadoOperacion=(TextView)findViewById(R.id.resultadoOperacionColor);


        // Each spinner is filled from a string-array resource and given a starting position, and
        // then the shared listener is registered. Android reports each spinner's initial selection
        // to the listener once it is laid out, and that first call fills the fields.
        Spinner spinnerPrimeraCifra = (Spinner)findViewById(R.id.primeraCifra);
        ArrayAdapter<CharSequence> adapterPrimeraCifra = ArrayAdapter.createFromResource(this, R.array.ValorPrimeraCifraColor, android.R.layout.simple_spinner_item);
        adapterPrimeraCifra.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerPrimeraCifra.setAdapter(adapterPrimeraCifra);
        spinnerPrimeraCifra.setSelection(1);
        spinnerPrimeraCifra.setOnItemSelectedListener(this);


        Spinner spinnerSegundaCifra = (Spinner)findViewById(R.id.segundaCifra);
        ArrayAdapter<CharSequence> adapterSegundaCifra = ArrayAdapter.createFromResource(this, R.array.ValorSegundaCifraColor, android.R.layout.simple_spinner_item);
        adapterSegundaCifra.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSegundaCifra.setAdapter(adapterSegundaCifra);
        // The second digit starts at position 2; the other four spinners start at position 1.
        spinnerSegundaCifra.setSelection(2);
        spinnerSegundaCifra.setOnItemSelectedListener(this);

        Spinner spinnerFactor = (Spinner)findViewById(R.id.factor);
        // Multiplier labels end in "*", which keeps them distinct from the digit labels of the
        // same colour.
        ArrayAdapter<CharSequence> adapterFactor = ArrayAdapter.createFromResource(this, R.array.ValorFactorCapacitores, android.R.layout.simple_spinner_item);
        adapterFactor.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerFactor.setAdapter(adapterFactor);
        spinnerFactor.setSelection(1);
        spinnerFactor.setOnItemSelectedListener(this);

        Spinner spinnerTolerancia = (Spinner)findViewById(R.id.tolerancia);
        // Tolerance labels end in "%".
        ArrayAdapter<CharSequence> adapterTolerancia = ArrayAdapter.createFromResource(this, R.array.ValorToleranciaCapacitores, android.R.layout.simple_spinner_item);
        adapterTolerancia.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerTolerancia.setAdapter(adapterTolerancia);
        spinnerTolerancia.setSelection(1);
        spinnerTolerancia.setOnItemSelectedListener(this);

        Spinner spinnerTension = (Spinner)findViewById(R.id.tension);
        // Tension labels end in "-".
        ArrayAdapter<CharSequence> adapterTension = ArrayAdapter.createFromResource(this, R.array.ValordeTension, android.R.layout.simple_spinner_item);
        adapterTension.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerTension.setAdapter(adapterTension);
        spinnerTension.setSelection(1);
        spinnerTension.setOnItemSelectedListener(this);






    }


    @Override
    public void onDestroy() {
        // Adds nothing to the default teardown.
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
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed with no action; all other items go to the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }



    @Override

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        String valor;


        // One listener serves all five spinners, so the view id decides which band changed. An id
        // outside these cases only refreshes the output below.
        switch (parent.getId()) {

            case R.id.primeraCifra:
                // Labels are compared exactly, in Spanish and English, and must match the array
                // text, including the accent in Marrón. An unmatched label changes nothing, so the
                // previous digit and tint stay.
                valor= parent.getItemAtPosition(position).toString();
                if ((valor.equals("Marrón")) || (valor.equals("Brown"))) {
                    parent.setBackgroundColor(Color.argb(255, 118, 48, 32));
                    // Each match stores the digit twice: as text for the summary and as an int for
                    // the calculation.
                    valorPrimeraCifra = "1";
                    valorIntPrimeraCifra = 1;
                } else if ((valor.equals("Rojo")) || (valor.equals("Red"))) {
                    parent.setBackgroundColor(Color.RED);
                    valorPrimeraCifra = "2";
                    valorIntPrimeraCifra = 2;
                } else if ((valor.equals("Naranja")) || (valor.equals("Orange"))) {
                    parent.setBackgroundColor(Color.argb(255, 255, 164, 32));
                    valorPrimeraCifra = "3";
                    valorIntPrimeraCifra = 3;
                } else if ((valor.equals("Amarillo")) || (valor.equals("Yellow"))) {
                    parent.setBackgroundColor(Color.YELLOW);
                    valorPrimeraCifra = "4";
                    valorIntPrimeraCifra = 4;
                } else if ((valor.equals("Verde")) || (valor.equals("Green"))) {
                    parent.setBackgroundColor(Color.GREEN);
                    valorPrimeraCifra = "5";
                    valorIntPrimeraCifra = 5;
                }else if ((valor.equals("Azul")) || (valor.equals("Blue"))) {
                    parent.setBackgroundColor(Color.argb(255, 59, 131, 189));
                    valorPrimeraCifra = "6";
                    valorIntPrimeraCifra = 6;
                } else if ((valor.equals("Violeta")) || (valor.equals("Violet"))) {
                    parent.setBackgroundColor(Color.argb(255, 140, 86, 138));
                    valorPrimeraCifra = "7";
                    valorIntPrimeraCifra = 7;
                } else if ((valor.equals("Gris")) || (valor.equals("Gray"))) {
                    parent.setBackgroundColor(Color.GRAY);
                    valorPrimeraCifra = "8";
                    valorIntPrimeraCifra = 8;
                } else if ((valor.equals("Blanco")) || (valor.equals("White"))) {
                    parent.setBackgroundColor(Color.WHITE);
                    valorPrimeraCifra = "9";
                    valorIntPrimeraCifra = 9;
                } else if ((valor.equals("Negro")) || (valor.equals("Black"))) {
                    // Black is 0 and is the last colour checked, after the other nine.
                    parent.setBackgroundColor(Color.BLACK);
                    valorPrimeraCifra = "0";
                    valorIntPrimeraCifra = 0;
                }
                break;

            case R.id.segundaCifra:
                // Uses the same colour-to-digit mapping as the first band, but writes to the
                // second-digit fields.
                valor= parent.getItemAtPosition(position).toString();

                // Every entry here ends in ".", as in the list shared with the resistor screens.
                if ((valor.equals("Marrón.")) || (valor.equals("Brown."))) {
                    parent.setBackgroundColor(Color.argb(255, 118, 48, 32));
                    valorSegundaCifra = "1";
                    valorIntSegundaCifra = 1;
                } else if ((valor.equals("Rojo.")) || (valor.equals("Red."))) {
                    parent.setBackgroundColor(Color.RED);
                    valorSegundaCifra = "2";
                    valorIntSegundaCifra = 2;
                } else if ((valor.equals("Naranja.")) || (valor.equals("Orange."))) {
                    parent.setBackgroundColor(Color.argb(255, 255, 164, 32));
                    valorSegundaCifra = "3";
                    valorIntSegundaCifra = 3;
                } else if ((valor.equals("Amarillo.")) || (valor.equals("Yellow."))) {
                    parent.setBackgroundColor(Color.YELLOW);
                    valorSegundaCifra = "4";
                    valorIntSegundaCifra = 4;
                } else if ((valor.equals("Verde.")) || (valor.equals("Green."))) {
                    parent.setBackgroundColor(Color.GREEN);
                    valorSegundaCifra = "5";
                    valorIntSegundaCifra = 5;
                }else if ((valor.equals("Azul.")) || (valor.equals("Blue."))) {
                    parent.setBackgroundColor(Color.argb(255, 59, 131, 189));
                    valorSegundaCifra = "6";
                    valorIntSegundaCifra = 6;
                } else if ((valor.equals("Violeta.")) || (valor.equals("Violet."))) {
                    parent.setBackgroundColor(Color.argb(255, 140, 86, 138));
                    valorSegundaCifra = "7";
                    valorIntSegundaCifra = 7;
                } else if ((valor.equals("Gris.")) || (valor.equals("Gray."))) {
                    parent.setBackgroundColor(Color.GRAY);
                    valorSegundaCifra = "8";
                    valorIntSegundaCifra = 8;
                } else if ((valor.equals("Blanco.")) || (valor.equals("White."))) {
                    parent.setBackgroundColor(Color.WHITE);
                    valorSegundaCifra = "9";
                    valorIntSegundaCifra = 9;
                } else if ((valor.equals("Negro.")) || (valor.equals("Black."))) {
                    parent.setBackgroundColor(Color.BLACK);
                    valorSegundaCifra = "0";
                    valorIntSegundaCifra = 0;
                }
                break;

            case R.id.factor:
                valor= parent.getItemAtPosition(position).toString();
                // The multiplier is 10 raised to the band's digit, from Black (1) to Blue
                // (1,000,000), and valorEnteroFactor holds that exponent. The unit is pF for every
                // multiplier. Violet, Gray and White have no case and leave the previous
                // multiplier in place.
                if ((valor.equals("Marrón*")) || (valor.equals("Brown*"))) {
                    parent.setBackgroundColor(Color.argb(255, 118, 48, 32));
                    valorFactor = "pF";
                    valorIntFactor = 10;
                    valorEnteroFactor=1;
                } else if ((valor.equals("Rojo*")) || (valor.equals("Red*"))) {
                    parent.setBackgroundColor(Color.RED);
                    valorFactor = "pF";
                    valorIntFactor = 100;
                    valorEnteroFactor=2;
                } else if ((valor.equals("Naranja*")) || (valor.equals("Orange*"))) {
                    parent.setBackgroundColor(Color.argb(255, 255, 164, 32));
                    valorFactor = "pF";
                    valorIntFactor = 1000;
                    valorEnteroFactor=3;
                } else if ((valor.equals("Amarillo*")) || (valor.equals("Yellow*"))) {
                    parent.setBackgroundColor(Color.YELLOW);
                    valorFactor = "pF";
                    valorIntFactor = 10000;
                    valorEnteroFactor=4;
                } else if ((valor.equals("Verde*")) || (valor.equals("Green*"))) {
                    parent.setBackgroundColor(Color.GREEN);
                    valorFactor = "pF";
                    valorIntFactor = 100000;
                    valorEnteroFactor=5;
                }else if ((valor.equals("Azul*")) || (valor.equals("Blue*"))) {
                    parent.setBackgroundColor(Color.argb(255, 59, 131, 189));
                    valorFactor = "pF";
                    valorIntFactor = 1000000;
                    valorEnteroFactor=6;
                } else if ((valor.equals("Negro*")) || (valor.equals("Black*"))) {
                    parent.setBackgroundColor(Color.BLACK);
                    valorFactor = "pF";
                    valorIntFactor = 1;
                    valorEnteroFactor=0;
                }
                break;

            case R.id.tolerancia:
                valor= parent.getItemAtPosition(position).toString();
                // Only Brown, Red, Green and Black set a tolerance. Because the value is a double,
                // the summary shows it with a decimal, for example "+ / - 5.0%".
                if ((valor.equals("Marrón%")) || (valor.equals("Brown%"))) {
                    parent.setBackgroundColor(Color.argb(255, 118, 48, 32));
                    valorTolerancia = 1;

                } else if ((valor.equals("Rojo%")) || (valor.equals("Red%"))) {
                    parent.setBackgroundColor(Color.RED);
                    valorTolerancia = 2;
                } else if ((valor.equals("Verde%")) || (valor.equals("Green%"))) {
                    parent.setBackgroundColor(Color.GREEN);
                valorTolerancia = 5;
                    // This break only leaves the switch; the summary and result below are still
                    // refreshed for Green.
                    break;
                }else if ((valor.equals("Negro%")) || (valor.equals("Black%"))) {
                    parent.setBackgroundColor(Color.BLACK);
                    valorTolerancia = 20;
                }
                break;
            case R.id.tension:
                valor= parent.getItemAtPosition(position).toString();
                // Four colours are mapped: Brown 100, Red 250, Yellow 400 and Blue 630. These
                // numbers are used only in the summary.
                if ((valor.equals("Marrón-")) || (valor.equals("Brown-"))) {
                    parent.setBackgroundColor(Color.argb(255, 118, 48, 32));
                    valorTension = 100;
                } else if ((valor.equals("Rojo-")) || (valor.equals("Red-"))) {
                    parent.setBackgroundColor(Color.RED);
                    valorTension = 250;
                } else if ((valor.equals("Amarillo-")) || (valor.equals("Yellow-"))) {
                    parent.setBackgroundColor(Color.YELLOW);
                    valorTension = 400;
                } else if ((valor.equals("Azul-")) || (valor.equals("Blue-"))) {
                    parent.setBackgroundColor(Color.BLUE);
                    valorTension = 630;
                }
                break;
        }

        // setText replaces the old summary and each append adds to it, so the whole text is
        // rebuilt on every selection. The multiplier line shows the plain number, not the unit.
        resultadoOhmico.setText(getString(R.string.Primeracifra) + " " + valorPrimeraCifra);
        resultadoOhmico.append(getString(R.string.Segundacifra) + " " + valorSegundaCifra);
        resultadoOhmico.append(getString(R.string.Factor) + " " + valorIntFactor);
        resultadoOhmico.append(getString(R.string.Tolerancia) + " + / - " + valorTolerancia + "%");
        resultadoOhmico.append(getString(R.string.Tension) + " " + valorTension);

        // Joins the two digits as text and parses the result, which gives 10 × first + second. For
        // example, Red (2) and Yellow (4) give "24", while Black (0) and Green (5) give "05",
        // which parses to 5.
        String valorPrimeraCifra10 =String.valueOf(valorIntPrimeraCifra) + String.valueOf(valorIntSegundaCifra);
        int Capacidad=Integer.parseInt(valorPrimeraCifra10);
        // The largest result is 99 × 1,000,000 = 99,000,000, which fits in an int. For example, 24
        // with Orange (1000) gives 24000.
        int CapacidadAmostrar=Capacidad * valorIntFactor;

        // The unit comes from valorFactor, so the result reads, for example, "24000 pF".
        resultadoOperacion.setText(CapacidadAmostrar+" "+valorFactor);

   }



    /**
     * Nothing happens when a spinner loses its selection; the stored values and the shown text
     * stay as they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }




}
