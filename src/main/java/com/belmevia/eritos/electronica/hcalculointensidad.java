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
 * Ohm's law screen: current = voltage / resistance. Each input has its own unit spinner, and both
 * spinners share one listener.
 */
public class hcalculointensidad extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * The two factors are set by whichever spinner fires. Each stays 0.0 until its spinner's first
     * selection.
     */
    double multiplos,MultiploOhms,MultiploVoltaje;
    EditText Final1,Final2;
    String ValorSeleccionado;
    private Button BTN;
    TextView ponerResultado;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hcalculointensidad);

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
        // Index 3 is taken as the base unit of each array. Both spinners report their initial
        // selection through onItemSelected, so both factors get filled before the first
        // calculation.
        spinneruno.setSelection(3);
        spinneruno.setOnItemSelectedListener(this);

        //en el segundo spinner prepara el array con los valores del Spinner.
        Spinner spinnerdos = this.findViewById(R.id.spinnerdos);
        ArrayAdapter<CharSequence> adapterdos = ArrayAdapter.createFromResource(this, R.array.ValorOhms, android.R.layout.simple_spinner_item);
        adapterdos.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerdos.setAdapter(adapterdos);
        spinnerdos.setSelection(3);
        spinnerdos.setOnItemSelectedListener(this);

        this.BTN = this.findViewById(R.id.BTNcalculo);
        this.BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hcalculointensidad.this.calcular();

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

    //METODO para calcular la intensidad y mostrar el resultado.
    public void calcular() {
        // Empty fields, or text that is not a number, show an alert instead of a result.
        Double Voltage, Ohms;

        if (Final1.getText().toString().isEmpty() || Final2.getText().toString().isEmpty()) {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.Valorvacio))
                    .setMessage(getString(R.string.Campovacio))
                    .setNeutralButton("Ok", null).show();
        } else {
            // Almaceno el valor de entrada de los editot para realizar calculos.
            try {
                Voltage = Double.parseDouble(Final1.getText().toString());
                Ohms = Double.parseDouble(Final2.getText().toString());
            } catch (NumberFormatException e) {
                AvisoNumero.mostrar(this);
                return;
            }
            DecimalFormat mostrarlo = new DecimalFormat("0.000");//especificar el numero de decimales
            // Worked example: 12 V over 4 kO gives 12 * 1 / (4 * 1000) = 0.003 A, shown as
            // "0.003". Results below 0.0005 A round to "0.000". Zero resistance gives Infinity,
            // and DecimalFormat prints that as the infinity sign.
            Double Calcularintensidad = Voltage * this.MultiploVoltaje / (Ohms * this.MultiploOhms);
            // Pongo los datos formateados al textView.
            this.ponerResultado.setText(mostrarlo.format(Calcularintensidad) + " Amperes");
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        //Cuando se selecciona un elemento del spinner, almacens la cadena del item seleccionado y buscamos su valor a emplear para los calculos.
        this.ValorSeleccionado = adapterView.getItemAtPosition(i).toString();

        // One listener serves both spinners, so the selected label alone decides which factor to
        // update. Ohm labels and voltage labels must never share a string, or a voltage choice
        // would change the resistance factor. Labels that match nothing change neither factor.
        if (this.ValorSeleccionado.equals("GO")) {
            this.MultiploOhms = 1000000000;
        } else if (this.ValorSeleccionado.equals("MO")) {
            this.MultiploOhms = 1000000;
        } else if (this.ValorSeleccionado.equals("kO")) {
            this.MultiploOhms = 1000;
        } else if (this.ValorSeleccionado.equals("Ohms")) {
            this.MultiploOhms = 1;
        } else if (this.ValorSeleccionado.equals("dO")) {
            this.MultiploOhms = 0.1;
        } else if (this.ValorSeleccionado.equals("cO")) {
            this.MultiploOhms = 0.01;
        } else if (this.ValorSeleccionado.equals("mO")) {
            this.MultiploOhms = 0.001;
        } else if (this.ValorSeleccionado.equals("uO")) {
            this.MultiploOhms = 0.000001;
        } else if (this.ValorSeleccionado.equals("nO")) {
            this.MultiploOhms = 0.000000001;
        } else if (this.ValorSeleccionado.equals("pO")) {
            this.MultiploOhms = 0.000000000001;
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
