package com.belmevia.eritos.electronica;

import android.app.AlertDialog;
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

/**
 * Ohm's law screen: resistance = voltage / current. It uses a voltage spinner and a current
 * spinner that share one listener.
 */
public class hcalculoresistencia extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Each factor is 0.0 until its spinner first reports a selection. With MultiploAmperes still
     * 0.0, the division gives Infinity or NaN.
     */
    double multiplos,MultiploAmperes,MultiploVoltaje;
    EditText Final1,Final2;
    String ValorSeleccionado;
    private Button BTN;
    TextView ponerResultado;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hcalculoresistencia);

        // Instancio los EditText.
        this.Final1 = this.findViewById(R.id.uno);
        this.Final2 = this.findViewById(R.id.unoc);

        // Instancio el TextView de salida.
        this.ponerResultado = this.findViewById(R.id.valorTotal);

        //en el primer spinner prepara el array con los valores del Spinner.
        Spinner spinneruno = this.findViewById(R.id.spinneruno);
        ArrayAdapter<CharSequence> adapteruno = ArrayAdapter.createFromResource(this, R.array.ValorVoltaje, android.R.layout.simple_spinner_item);
        adapteruno.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinneruno.setAdapter(adapteruno);
        // Index 3 of each array is taken as the base unit. The initial selection events are what
        // set the factors.
        spinneruno.setSelection(3);
        spinneruno.setOnItemSelectedListener(this);

        //en el segundo spinner prepara el array con los valores del Spinner.
        Spinner spinnerdos = this.findViewById(R.id.spinnerdos);
        ArrayAdapter<CharSequence> adapterdos = ArrayAdapter.createFromResource(this, R.array.ValorAmperaje, android.R.layout.simple_spinner_item);
        adapterdos.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerdos.setAdapter(adapterdos);
        spinnerdos.setSelection(3);
        spinnerdos.setOnItemSelectedListener(this);

        this.BTN = this.findViewById(R.id.BTNcalculo);
        this.BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hcalculoresistencia.this.calcular();

            }
        });
    }

    // METODO para mostrar el menu principal
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_condensadores, menu);
        return true;
    }

    // METODO para indicar en caso de que se pulse el menu.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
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

    @Override
    public void onClick(View view) {

    }

    //METODO para calcular la resistencia y mostrar el resulatado sobre la resistencia.
    public void calcular() {
        // Empty fields, or text that is not a number, show an alert instead of a result.
        Double Voltage, Amperes;

        if (Final1.getText().toString().isEmpty() || Final2.getText().toString().isEmpty()) {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.Valorvacio))
                    .setMessage(getString(R.string.Campovacio))
                    .setNeutralButton("Ok", null).show();
        } else {
            // Almaceno el valor de entrada de los editot para realizar calculos.
            try {
                Voltage = Double.parseDouble(Final1.getText().toString());
                Amperes = Double.parseDouble(Final2.getText().toString());
            } catch (NumberFormatException e) {
                AvisoNumero.mostrar(this);
                return;
            }
            DecimalFormat mostrarlo = new DecimalFormat("0.000");//especificar el numero de decimales
            // Worked example: 5 V at 20 mA gives 5 * 1 / (20 * 0.001) = 250, shown as "250.000"
            // followed by the ohm sign. Zero current gives Infinity.
            Double Calcularresistencia = Voltage * this.MultiploVoltaje / (Amperes * this.MultiploAmperes);
            // Pongo los datos formateados al textView.
            this.ponerResultado.setText(mostrarlo.format(Calcularresistencia) + " \u2126");
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        //Cuando se selecciona un elemento del spinner, almacens la cadena del item seleccionado y buscamos su valor a emplear para los calculos.
        this.ValorSeleccionado = adapterView.getItemAtPosition(i).toString();

        // The label decides which factor changes, because both spinners call this method. Current
        // labels and voltage labels must stay distinct. An unknown label leaves both factors
        // unchanged.
        if (this.ValorSeleccionado.equals("GA")) {
            this.MultiploAmperes = 1000000000;
        } else if (this.ValorSeleccionado.equals("MA")) {
            this.MultiploAmperes = 1000000;
        } else if (this.ValorSeleccionado.equals("kA")) {
            this.MultiploAmperes = 1000;
        } else if (this.ValorSeleccionado.equals("Amperes") || this.ValorSeleccionado.equals("Ampere")) {
            this.MultiploAmperes = 1;
        } else if (this.ValorSeleccionado.equals("dA")) {
            this.MultiploAmperes = 0.1;
        } else if (this.ValorSeleccionado.equals("cA")) {
            this.MultiploAmperes = 0.01;
        } else if (this.ValorSeleccionado.equals("mA")) {
            this.MultiploAmperes = 0.001;
        } else if (this.ValorSeleccionado.equals("uA")) {
            this.MultiploAmperes = 0.000001;
        } else if (this.ValorSeleccionado.equals("nA")) {
            this.MultiploAmperes = 0.000000001;
        } else if (this.ValorSeleccionado.equals("pA")) {
            this.MultiploAmperes = 0.000000000001;
        } else if (this.ValorSeleccionado.equals("GV")) {
            this.MultiploVoltaje = 1000000000;
        } else if (this.ValorSeleccionado.equals("MV")) {
            this.MultiploVoltaje = 1000000;
        } else if (this.ValorSeleccionado.equals("kV")) {
            this.MultiploVoltaje = 1000;
        } else if (this.ValorSeleccionado.equals("Voltaje") || this.ValorSeleccionado.equals("Voltage")) {
            this.MultiploVoltaje = 1;
        } else if (this.ValorSeleccionado.equals("dV")) {
            this.MultiploVoltaje = 0.1;
        } else if (this.ValorSeleccionado.equals("cV")) {
            this.MultiploVoltaje = 0.01;
        } else if (this.ValorSeleccionado.equals("mV")) {
            this.MultiploVoltaje = 0.001;
        } else if (this.ValorSeleccionado.equals("uV")) {
            this.MultiploVoltaje = 0.000001;
        } else if (this.ValorSeleccionado.equals("nV")) {
            this.MultiploVoltaje = 0.000000001;
        } else if (this.ValorSeleccionado.equals("pV")) {
            this.MultiploVoltaje = 0.000000000001;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
