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
 * Screen that converts a resistance typed in the chosen unit into conductance. The unit factor
 * comes from the spinner, and the button runs the calculation.
 */
public class hcalculoconductancia extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Factor that scales the typed value to ohms, for example 1000 for "kO". It stays 0.0 until
     * the spinner reports a selection.
     */
    double multiplos;
    EditText Final;
    String ValorElegido;
    private Button BTNCalculo;
    TextView ponerResultado;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hcalculoconductancia);

        // Instancio el EditText.
        this.Final = this.findViewById(R.id.unoc);

        // Instancio el TextView de salida.
        this.ponerResultado = this.findViewById(R.id.valorTotal);

        //en el spinner prepara el array con los valores del Spinner.
        Spinner spinnerunosolo = this.findViewById(R.id.spinnerunosolo);
        ArrayAdapter<CharSequence> adapterunosolo = ArrayAdapter.createFromResource(this, R.array.ValorOhms, android.R.layout.simple_spinner_item);
        adapterunosolo.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerunosolo.setAdapter(adapterunosolo);
        // The default unit is index 3 of R.array.ValorOhms. Setting it before the listener is
        // attached still leads to an onItemSelected call once the layout is shown, and that call
        // fills multiplos.
        spinnerunosolo.setSelection(3);
        spinnerunosolo.setOnItemSelectedListener(this);

        this.BTNCalculo = this.findViewById(R.id.BTNcalculo);
        this.BTNCalculo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hcalculoconductancia.this.calcularConductancia();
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

    //METODO para calcular la conductancia y mostrar el resultado.
    public void calcularConductancia() {
        // An empty field, or text that is not a number, shows an alert instead of a result.
        Double ValorOhms;

        if (Final.getText().toString().isEmpty()) {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.Valorvacio))
                    .setMessage(getString(R.string.Campovacio))
                    .setNeutralButton("Ok", null).show();
        } else {
            // Almaceno el valor de entrada de los editot para realizar calculos.
            try {
                ValorOhms = Double.parseDouble(Final.getText().toString());
            } catch (NumberFormatException e) {
                AvisoNumero.mostrar(this);
                return;
            }

            //Realizo el calculo para dar el resultado.
            DecimalFormat mostrarlo = new DecimalFormat("0.0000000000");//especificar el numero de decimales
            // Worked example: 2 kO gives 1 / (2 * 1000) = 0.0005 S. A zero input or an unset
            // factor gives Infinity, not an error. The raw Double is printed, so mostrarlo does
            // not format this result.
            Double Calcularconductancia = 1 / (ValorOhms * this.multiplos);
            // Pongo el resultado en el textView.
            this.ponerResultado.setText(Calcularconductancia + " Siemens");
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Cuando se selecciona un elemento del spinner, almacens la cadena del item seleccionado y buscamos su valor a emplear para los calculos.
        this.ValorElegido = adapterView.getItemAtPosition(i).toString();

        // Labels must match the array strings exactly. A label not listed here leaves the previous
        // factor in place.
        switch (this.ValorElegido) {
            case "GO":
                this.multiplos = 1000000000;
                break;
            case "MO":
                this.multiplos = 1000000;
                break;
            case "kO":
                this.multiplos = 1000;
                break;
            case "Ohms":
                this.multiplos = 1;
                break;
            case "dO":
                this.multiplos = 0.1;
                break;
            case "cO":
                this.multiplos = 0.01;
                break;
            case "mO":
                this.multiplos = 0.001;
                break;
            case "uO":
                this.multiplos = 0.000001;
                break;
            case "nO":
                this.multiplos = 0.000000001;
                break;
            case "pO":
                this.multiplos = 0.000000000001;
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
