/*
 * Applies Ohm's law, voltage = current × resistance, to two typed numbers, each scaled by a unit
 * prefix chosen in its own spinner. Both spinners report to one onItemSelected, which turns the
 * chosen label into a power-of-ten multiplier stored in MultiploAmperes or MultiploOhms. The
 * button runs calcular, which checks and parses the two fields, multiplies them by those
 * multipliers and shows the voltage to three decimals. If a field is empty, an alert is shown
 * instead of a result.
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

import java.text.DecimalFormat;

public class hcalculovoltaje extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    TextView ponerResultado;

    EditText Final1, Final2;

    /**
     * MultiploAmperes and MultiploOhms are scale factors to amperes and ohms; each stays 0 until
     * its spinner reports a recognised label, which would make the result 0.
     */
    double MultiploAmperes, MultiploOhms, multiplos;

    String ValorSeleccionado;
    private Button BTN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hcalculovoltaje);

        Final1=(EditText)findViewById(R.id.uno);
        Final2=(EditText)findViewById(R.id.unoc);
        ponerResultado=(TextView)findViewById(R.id.valorTotal);

        Spinner spinner = (Spinner) findViewById(R.id.spinneruno);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                                            R.array.ValorAmperaje, android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Both spinners start at position 3; the label found there sets the first multiplier each
        // one reports.
        spinner.setSelection(3);
        spinner.setOnItemSelectedListener(this);

        Spinner spinner2 = (Spinner) findViewById(R.id.spinnerdos);
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this,
                R.array.ValorOhms, android.R.layout.simple_spinner_item);

        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(adapter2);
        spinner2.setSelection(3);
        spinner2.setOnItemSelectedListener(this);

        BTN = (Button)findViewById(R.id.BTNcalculo);
        // The result is only computed on a button press, using whichever multipliers the spinners
        // last stored.
        BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calcular();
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
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Left empty on purpose: the button is wired through its own anonymous listener instead.
     */
    @Override
    public void onClick(View v) {

    }

    public void calcular() {
        // Both fields must be non-empty before parsing, and text that is not a number shows an
        // alert instead of a result.
        if(!(Final1.getText().toString().isEmpty()) && !(Final2.getText().toString().isEmpty())) {
            Double ValorInicial1, ValorInicial2;
            try {
                ValorInicial1 = Double.parseDouble(Final1.getText().toString());
                ValorInicial2 = Double.parseDouble(Final2.getText().toString());
            } catch (NumberFormatException e) {
                // Returning here leaves the previous result text unchanged.
                AvisoNumero.mostrar(this);
                return;
            }

            // DecimalFormat uses the default locale's symbols, so the decimal separator shown
            // depends on the device locale.
            DecimalFormat df = new DecimalFormat("0.000");

            // Example: 20 with mA (0.001) and 4.7 with kO (1000) gives 20 × 0.001 × 4.7 × 1000 =
            // 94, shown as "94.000 Volts".
            Double VoltajeTotal = ValorInicial1 * MultiploAmperes * (ValorInicial2 * MultiploOhms);
            ponerResultado.setText(df.format(VoltajeTotal) + " Volts");
        } else {
            // Reached when either field is empty; the earlier result stays in ponerResultado.
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle(getString(R.string.Valorvacio));
            alertDialog.setMessage(getString(R.string.Campovacio));
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Ok", (DialogInterface.OnClickListener) null);
            alertDialog.show();
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ValorSeleccionado = parent.getItemAtPosition(position).toString();

        // The labels are compared case-sensitively, which is what tells "MA" (1e6) apart from "mA"
        // (1e-3). Ampere labels are checked first and ohm labels after, so one chain serves both
        // spinners.
        if(ValorSeleccionado.equals("GA")) {
            MultiploAmperes = 1000000000;
        } else if(ValorSeleccionado.equals("MA")) {
            MultiploAmperes = 1000000;
        } else if(ValorSeleccionado.equals("kA")) {
            MultiploAmperes = 1000;
        } else if((ValorSeleccionado.equals("Amperes")) || (ValorSeleccionado.equals("Ampere"))) {
            MultiploAmperes = 1;
        } else if(ValorSeleccionado.equals("dA")) {
            MultiploAmperes = 0.1;
        } else if(ValorSeleccionado.equals("cA")) {
            MultiploAmperes = 0.01;
        } else if(ValorSeleccionado.equals("mA")) {
            MultiploAmperes = 0.001;
        } else if(ValorSeleccionado.equals("uA")) {
            MultiploAmperes = 0.000001;
        } else if(ValorSeleccionado.equals("nA")) {
            MultiploAmperes = 0.000000001;
        } else if(ValorSeleccionado.equals("pA")) {
            MultiploAmperes = 0.000000000001;

        } else if(ValorSeleccionado.equals("GO")) {
            MultiploOhms = 1000000000;
        } else if(ValorSeleccionado.equals("MO")) {
            MultiploOhms = 1000000;
        } else if(ValorSeleccionado.equals("kO")) {
            MultiploOhms = 1000;
        } else if(ValorSeleccionado.equals("Ohms")) {
            MultiploOhms = 1;
        } else if(ValorSeleccionado.equals("dO")) {
            MultiploOhms = 0.1;
        } else if(ValorSeleccionado.equals("cO")) {
            MultiploOhms = 0.01;
        } else if(ValorSeleccionado.equals("mO")) {
            MultiploOhms = 0.001;
        } else if(ValorSeleccionado.equals("uO")) {
            MultiploOhms = 0.000001;
        } else if(ValorSeleccionado.equals("nO")) {
            MultiploOhms = 0.000000001;
        } else if(ValorSeleccionado.equals("pO")) {
            MultiploOhms = 0.000000000001;
        }
    }

    /**
     * Nothing changes here, so both multipliers keep their last values.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
