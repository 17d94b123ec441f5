/*
 * Works out the series resistor for a chain of LEDs and rounds it up to a stock resistor value.
 * Four spinners (supply voltage, LED colour, LED count and current) all report to one
 * onItemSelected, which matches the chosen label's text and stores a number in one of four shared
 * fields. The button runs calcularResistencia, which reads those fields: it subtracts the LEDs'
 * total forward voltage from the supply, divides by the current, rounds up to a standard value and
 * writes four result lines. Nothing is computed when a spinner changes; the fields only keep the
 * latest choices until the button is pressed.
 */
package com.belmevia.eritos.electronica;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Implements both listener interfaces so that it can pass itself to every spinner; its own onClick
 * is empty, because the button gets a separate anonymous listener.
 */
public class hcalculoresistencialed extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    TextView ponerResultado;

    EditText Final;

    /**
     * multiplos is the supply voltage in volts, multiplosLED is one LED's forward voltage in
     * volts, and corrienteParaLed is the LED current in amperes; all start at 0 until a matching
     * label is selected.
     */
    double multiplos, multiplosLED, voltajeLeds, corrienteParaLed, formularesta;
    /**
     * formulaFinal is the computed resistance in whole ohms, truncated. resistenciaComercial is
     * the stock value picked for it and carries over between presses.
     */
    int formulaFinal, resistenciaComercial;
    int numerosLed;

    /**
     * Holds the text of the most recently selected item from any of the four spinners.
     */
    String ValorElegido;
    private Button BTNCalculo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hcalculoresistencialed);
        ponerResultado=(TextView)findViewById(R.id.valorTotal);

        Spinner spinner = (Spinner) findViewById(R.id.spinnerunosolo);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                                            R.array.ValorVoltajeLed, android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Position 3 is the preset supply choice; the preset position sets the first label the
        // shared listener sees for this spinner.
        spinner.setSelection(3);
        // The same listener serves all four spinners, so their label texts must not overlap or one
        // spinner's choice would overwrite another's field.
        spinner.setOnItemSelectedListener(this);

        Spinner spinner2 = (Spinner) findViewById(R.id.spinnerdossolo);
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this,
                R.array.coloresLedresistencias, android.R.layout.simple_spinner_item);

        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(adapter2);
        spinner2.setSelection(0);
        spinner2.setOnItemSelectedListener(this);

        Spinner spinner3 = (Spinner) findViewById(R.id.spinnertressolo);
        ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(this,
                R.array.numeroleds, android.R.layout.simple_spinner_item);

        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner3.setAdapter(adapter3);
        spinner3.setSelection(0);
        spinner3.setOnItemSelectedListener(this);

        Spinner spinner4 = (Spinner) findViewById(R.id.spinnercuatrosolo);
        ArrayAdapter<CharSequence> adapter4 = ArrayAdapter.createFromResource(this,
                R.array.numeroscurrent, android.R.layout.simple_spinner_item);

        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner4.setAdapter(adapter4);
        spinner4.setSelection(3);
        spinner4.setOnItemSelectedListener(this);

        BTNCalculo = (Button)findViewById(R.id.BTNcalculo);
        // The calculation only runs here, on a button press, using whatever values the spinners
        // last set.
        BTNCalculo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calcularResistencia();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_condensadores, menu);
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
            // The settings item is consumed with no action; every other item goes to the
            // superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Left empty on purpose: the button uses its own anonymous listener registered in onCreate.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The label text, not the position, decides the value, so a resource label that differs
        // even slightly from a case below (for example "2.4V" instead of "2,4V") changes no field.
        ValorElegido = parent.getItemAtPosition(position).toString();

        // One switch covers the labels of all four spinners; a label that matches no case falls
        // through and leaves every field unchanged.
        switch (ValorElegido) {
            case "1": numerosLed = 1; break;
            case "2": numerosLed = 2; break;
            case "3": numerosLed = 3; break;
            case "4": numerosLed = 4; break;
            case "5": numerosLed = 5; break;
            case "6": numerosLed = 6; break;

            // Supply voltage labels use a comma as the decimal mark and store the voltage in
            // volts.
            case "2,4V": multiplos = 2.4; break;
            case "3V": multiplos = 3.0; break;
            case "3,6V": multiplos = 3.6; break;
            case "4,5V": multiplos = 4.5; break;
            case "5V": multiplos = 5.0; break;
            case "6V": multiplos = 6; break;
            case "7,2V": multiplos = 7.2; break;
            case "9V": multiplos = 9; break;
            case "12V": multiplos = 12; break;
            case "13,6V": multiplos = 13.6; break;
            case "15V": multiplos = 15; break;
            case "19V": multiplos = 19; break;
            case "24V": multiplos = 24; break;
            case "36V": multiplos = 36; break;

            // Each colour has two labels that map to the same forward voltage, so either set of
            // labels in the resource array works.
            case "Azul": multiplosLED = 3.6; break;
            case "Blue": multiplosLED = 3.6; break;
            case "Rojo": multiplosLED = 1.8; break;
            case "Red": multiplosLED = 1.8; break;
            case "Verde": multiplosLED = 2.1; break;
            case "Green": multiplosLED = 2.1; break;
            case "Amarillo": multiplosLED = 2.1; break;
            case "Yellow": multiplosLED = 2.1; break;
            case "Blanco": multiplosLED = 3.6; break;
            case "White": multiplosLED = 3.6; break;


            // Milliampere labels are stored in amperes (5 mA becomes 0.005) so that the division
            // below gives ohms directly.
            case "5 mA": corrienteParaLed = 0.005; break;
            case "10 mA": corrienteParaLed = 0.01; break;
            case "15 mA": corrienteParaLed = 0.015; break;
            case "20 mA": corrienteParaLed = 0.02; break;
            case "25 mA": corrienteParaLed = 0.025; break;
            case "30 mA": corrienteParaLed = 0.03; break;
            case "40 mA": corrienteParaLed = 0.04; break;
            case "50 mA": corrienteParaLed = 0.05; break;
            case "60 mA": corrienteParaLed = 0.06; break;
            case "70 mA": corrienteParaLed = 0.07; break;
            case "80 mA": corrienteParaLed = 0.08; break;
            case "90 mA": corrienteParaLed = 0.09; break;
            case "100 mA": corrienteParaLed = 0.1; break;
            case "150 mA": corrienteParaLed = 0.15; break;
            case "200 mA": corrienteParaLed = 0.2; break;
            case "250 mA": corrienteParaLed = 0.25; break;
            case "300 mA": corrienteParaLed = 0.3; break;
        }

    }

    /**
     * Nothing changes here, so the fields keep their last values.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public void calcularResistencia() {
        // The LEDs are treated as wired in series, so their forward voltages add up: three LEDs at
        // 1.8 V give about 5.4 V.
        voltajeLeds = numerosLed * multiplosLED;
        // The supply must be strictly higher than the LED total, otherwise the alert is shown.
        // This includes the case where both are still 0 because nothing has been selected.
        if (multiplos > voltajeLeds) {

            formularesta = (multiplos - voltajeLeds);
            // This is Ohm's law on the leftover voltage, and the int cast drops the fraction.
            // Example: 9 V supply, one LED at 1.8 V, 20 mA gives 7.2 / 0.02, about 360 (359 if
            // floating point lands just below). Either result falls in 331–390, so 390 is picked.
            formulaFinal = (int)(formularesta / corrienteParaLed);

            // The table moves up to the next value in the 10-to-8200 ohm series shown here. Each
            // range runs from one above the previous standard value up to the next, so the chosen
            // part is never lower than the computed one. A result of 10 or less takes 10. A result
            // above 8200 matches no branch, and resistenciaComercial keeps its previous value (0
            // before any match).
            if(formulaFinal <= 10){ resistenciaComercial = 10;} //10
            else if((formulaFinal >= 11) && (formulaFinal <= 12)){ resistenciaComercial = 12;} //12
            else if((formulaFinal >= 13) && (formulaFinal <= 15)){ resistenciaComercial = 15;} //15
            else if((formulaFinal >= 16) && (formulaFinal <= 18)){ resistenciaComercial = 18;} //18
            else if((formulaFinal >= 19) && (formulaFinal <= 22)){ resistenciaComercial = 22;} //22
            else if((formulaFinal >= 23) && (formulaFinal <= 27)){ resistenciaComercial = 27;} //27
            else if((formulaFinal >= 28) && (formulaFinal <= 33)){ resistenciaComercial = 33;} //33
            else if((formulaFinal >= 34) && (formulaFinal <= 39)){ resistenciaComercial = 39;} //39
            else if((formulaFinal >= 40) && (formulaFinal <= 47)){ resistenciaComercial = 47;} //47
            else if((formulaFinal >= 48) && (formulaFinal <= 56)){ resistenciaComercial = 56;} //56
            else if((formulaFinal >= 57) && (formulaFinal <= 68)){ resistenciaComercial = 68;} //68
            else if((formulaFinal >= 69) && (formulaFinal <= 82)){ resistenciaComercial = 82;} //82

            else if((formulaFinal >= 83) && (formulaFinal <= 100)){ resistenciaComercial = 100;} //100
            else if((formulaFinal >= 101) && (formulaFinal <= 120)){ resistenciaComercial = 120;} //120
            else if((formulaFinal >= 121) && (formulaFinal <= 150)){ resistenciaComercial = 150;} //150
            else if((formulaFinal >= 151) && (formulaFinal <= 180)){ resistenciaComercial = 180;} //180
            else if((formulaFinal >= 181) && (formulaFinal <= 220)){ resistenciaComercial = 220;} //220
            else if((formulaFinal >= 221) && (formulaFinal <= 270)){ resistenciaComercial = 270;} //270
            else if((formulaFinal >= 271) && (formulaFinal <= 330)){ resistenciaComercial = 330;} //330
            else if((formulaFinal >= 331) && (formulaFinal <= 390)){ resistenciaComercial = 390;} //390
            else if((formulaFinal >= 391) && (formulaFinal <= 470)){ resistenciaComercial = 470;} //470
            else if((formulaFinal >= 471) && (formulaFinal <= 560)){ resistenciaComercial = 560;} //560
            else if((formulaFinal >= 561) && (formulaFinal <= 680)){ resistenciaComercial = 680;} //680
            else if((formulaFinal >= 681) && (formulaFinal <= 820)){ resistenciaComercial = 820;} //820

            else if((formulaFinal >= 821) && (formulaFinal <= 1000)){ resistenciaComercial = 1000;} //1k
            else if((formulaFinal >= 1001) && (formulaFinal <= 1200)){ resistenciaComercial = 1200;} //1.2k
            else if((formulaFinal >= 1201) && (formulaFinal <= 1500)){ resistenciaComercial = 1500;} //1.5k
            else if((formulaFinal >= 1501) && (formulaFinal <= 1800)){ resistenciaComercial = 1800;} //1.8k
            else if((formulaFinal >= 1801) && (formulaFinal <= 2200)){ resistenciaComercial = 2200;} //2.2k
            else if((formulaFinal >= 2201) && (formulaFinal <= 2700)){ resistenciaComercial = 2700;} //2.7k
            else if((formulaFinal >= 2701) && (formulaFinal <= 3300)){ resistenciaComercial = 3300;} //3.3k
            else if((formulaFinal >= 3301) && (formulaFinal <= 3900)){ resistenciaComercial = 3900;} //3.9k
            else if((formulaFinal >= 3901) && (formulaFinal <= 4700)){ resistenciaComercial = 4700;} //4.7k
            else if((formulaFinal >= 4701) && (formulaFinal <= 5600)){ resistenciaComercial = 5600;} //5.6k
            else if((formulaFinal >= 5601) && (formulaFinal <= 6800)){ resistenciaComercial = 6800;} //6.8k
            else if((formulaFinal >= 6801) && (formulaFinal <= 8200)){ resistenciaComercial = 8200;} //8.2k

            // The first line shows the truncated formulaFinal, not the stock value, so the two
            // resistances on screen can differ.
            String lineaResultado = String.valueOf(getString(R.string.resistenciaCalculada) + " " +  formulaFinal + " Ohms\n");
            // setText replaces earlier output and the three appends add to it, so each press shows
            // only the current result.
            ponerResultado.setText(lineaResultado);

            lineaResultado = getString(R.string.voltajeFuente) + " " + multiplos + "\n";
            ponerResultado.append(lineaResultado);

            lineaResultado = getString(R.string.voltajeLED) + " " + multiplosLED + "\n";
            ponerResultado.append(lineaResultado);

            lineaResultado = getString(R.string.resistenciaComercial) + " " + resistenciaComercial + " Ohms";
            ponerResultado.append(lineaResultado);

        } else {
            // Shown in place of any result; the previous text in ponerResultado stays on screen.
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle(getString(R.string.putatention));
            alertDialog.setMessage(getString(R.string.greaterthanVoltage));
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Ok", (DialogInterface.OnClickListener) null);
            alertDialog.show();
        }
    }
}
