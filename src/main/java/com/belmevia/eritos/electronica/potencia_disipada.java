/*
 * Computes dissipated power as voltage times current and suggests a resistor wattage when the
 * result equals one of five ratings. A button on the main screen opens a dialog. onClick binds the
 * dialog's fields to this activity's members and registers the activity as the listener for both
 * unit spinners. onItemSelected turns the picked unit label into a multiplier stored in
 * MultiploVoltaje or MultiploAmperes. calcularPotenciaDisipada then reads both fields, scales each
 * value by its multiplier and writes the watts and a suggestion into the dialog.
 */
package com.belmevia.eritos.electronica;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public class potencia_disipada extends AppCompatActivity implements View.OnClickListener , AdapterView.OnItemSelectedListener {




    /**
     * Main-screen explanation text, rendered from an HTML string resource in onCreate.
     */
    TextView TextoPotenciaDisipada;

    /**
     * This field and the three below are rebound each time the dialog opens, so
     * calcularPotenciaDisipada always works on the most recent dialog's views.
     */
    TextView PonerResultadoW;



    EditText FinalVoltaje;
    EditText FinalIntensidad;
    TextView sugerirWatts;

    /**
     * Unit multipliers read by the calculation; they are 0.0 until a matching label is selected,
     * so any result before that is 0.
     */
    double MultiploAmperes, MultiploVoltaje;
    /**
     * Holds the last label chosen in either spinner.
     */
    String ValorElegido;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_potencia_disipada);
        TextoPotenciaDisipada =  (TextView) findViewById(R.id.textoPotenciaDisipada);
        // Html.fromHtml renders the markup in the string resource instead of showing the tags.
        TextoPotenciaDisipada.setText(Html.fromHtml(getString(R.string.TXT_PotenciaDisipada)));
        // The activity itself is the click listener; onClick filters by view id.
        findViewById(R.id.BTNCalculoPotenciaDisipada).setOnClickListener(this);


    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_potencia_disipada, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {



        int id = item.getItemId();


        // The settings item is consumed with no action.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {


        if(v.getId()==R.id.BTNCalculoPotenciaDisipada){



            // A new dialog is built on each click, and the fields below are pointed at its views.
            final Dialog dialogoPotenciaDisipada = new Dialog(this);
            dialogoPotenciaDisipada.setContentView(R.layout.activity_formula_potenciadisipada);
            dialogoPotenciaDisipada.setTitle(getString(R.string.CalcularPotenciaDisipada));

            FinalVoltaje = (EditText) dialogoPotenciaDisipada.findViewById(R.id.ValorVoltajePotenciaDisipada);


            // Whatever number is typed into this view is used as the current in the product.
            FinalIntensidad = (EditText) dialogoPotenciaDisipada.findViewById(R.id.ValorResistenciaPotenciaDisipada);

            PonerResultadoW = (TextView) dialogoPotenciaDisipada.findViewById(R.id.ResultadoW);
            sugerirWatts = (TextView) dialogoPotenciaDisipada.findViewById(R.id.sugerencia);
            // Placeholder text, shown until a calculation succeeds.
            PonerResultadoW.setText(getString(R.string.AquiWatts));

            Spinner spinner = (Spinner) dialogoPotenciaDisipada.findViewById(R.id.SeleccionarVoltajePotenciaDisipada);
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.ValorVoltaje,
                    android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
            // Index 3 of R.array.ValorVoltaje is preselected; its label sets MultiploVoltaje once
            // the spinner reports the selection to onItemSelected.
            spinner.setSelection(3);
            // Both spinners share this listener, and onItemSelected tells them apart only by the
            // label text.
            spinner.setOnItemSelectedListener(this);



            Spinner spinnerAmperes = (Spinner) dialogoPotenciaDisipada.findViewById(R.id.SeleccionarOhmsPotenciaDisipada);
            ArrayAdapter<CharSequence> adapterAmperes = ArrayAdapter.createFromResource(this, R.array.ValorAmperaje,
                    android.R.layout.simple_spinner_item);
            adapterAmperes.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerAmperes.setAdapter(adapterAmperes);
            // Index 6 of R.array.ValorAmperaje is preselected in the same way for the current
            // multiplier.
            spinnerAmperes.setSelection(6);
            spinnerAmperes.setOnItemSelectedListener(this);

            Button potencia = (Button) dialogoPotenciaDisipada.findViewById(R.id.BTNCalcularPotenciaDisipada);
            potencia.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The calculation uses whatever multipliers the spinners last set.
                    calcularPotenciaDisipada();
                }
            });

            Button dialogButton = (Button) dialogoPotenciaDisipada.findViewById(R.id.botonCerrarPotenciaDisipada);
            // if button is clicked, close the custom dialog
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogoPotenciaDisipada.dismiss();
                }
            });

            dialogoPotenciaDisipada.show();

        }
    }

    public void calcularPotenciaDisipada() {

        String TextFinalCampo = FinalVoltaje.getText().toString();
        String IntensidadCampo = FinalIntensidad.getText().toString();

        // An empty field, or text that is not a number, shows a dialog and stops before the
        // result is written.
        if (TextFinalCampo.matches("") | IntensidadCampo.matches("")) {

            // Both checks run because | does not short-circuit, and either empty field shows this
            // dialog. A field holding only spaces passes this check and is rejected by the parse
            // below.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.Valorvacio))
                    .setMessage(getString(R.string.Campovacio))
                    .setNeutralButton("Ok", null)
                    .show();
            return;

        }

        Double dValorVoltaje, dValorIntensidad;
        try {
            // Double.parseDouble trims surrounding spaces and accepts exponent forms such as 1e3.
            dValorVoltaje = Double.parseDouble(FinalVoltaje.getText().toString());
            dValorIntensidad = Double.parseDouble(FinalIntensidad.getText().toString());
        } catch (NumberFormatException e) {
            AvisoNumero.mostrar(this);
            // Returning here leaves the previous result and suggestion text unchanged.
            return;
        }

        // Example: 4 with "Voltaje" (multiplier 1) and 0.5 with "Amperes" (multiplier 1) gives 4 ×
        // 0.5 = 2.0, which takes the first suggestion branch.
        Double ResultadoW = (dValorVoltaje * MultiploVoltaje) * (dValorIntensidad * MultiploAmperes);

        // Double.toString always shows a decimal part, as in "2.0 Watts", and switches to
        // E-notation for very small or very large values, such as 1.0E-4.
        PonerResultadoW.setText(ResultadoW.toString()+" Watts");
            // These are exact comparisons: only a result equal to 2, 1, 0.5, 0.25 or 0.125 gets a
            // rating, and anything else, such as 1.9, shows sinrango.
            if(ResultadoW == 2){
                sugerirWatts.setText(getString(R.string.dosWatts));
            }else     if(ResultadoW == 1){
                sugerirWatts.setText(getString(R.string.unWatts));
            }else     if(ResultadoW == 0.5){
                sugerirWatts.setText(getString(R.string.unoymedioWatts));
            }else     if(ResultadoW == 0.25){
                sugerirWatts.setText(getString(R.string.unoycuatroWatts));
            }else     if(ResultadoW == 0.125){
                sugerirWatts.setText(getString(R.string.unoyochoWatts));
            }else
            {
                sugerirWatts.setText(getString(R.string.sinrango));
            }
    }




    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {


        // The label comes from whichever spinner fired. The current chain and the voltage chain
        // test disjoint labels, so one selection changes at most one multiplier.
        ValorElegido = parent.getItemAtPosition(pos).toString();
        //Amperes
        if (ValorElegido.equals("GA")) {
            MultiploAmperes = 1000000000;
        }else if (ValorElegido.equals("MA")) {
            MultiploAmperes = 1000000;
        }else
        if (ValorElegido.equals("kA")) {
            MultiploAmperes = 1000;
        }else
        if (ValorElegido.equals("Amperes") | ValorElegido.equals("Ampere")) {
            // Both spellings give the base multiplier of 1.
            MultiploAmperes = 1;
        }else
        if (ValorElegido.equals("dA")) {
            MultiploAmperes = 0.1;
        }else
        if (ValorElegido.equals("cA")) {
            MultiploAmperes = 0.01;
        }else
        if (ValorElegido.equals("mA")) {
            MultiploAmperes = 0.001;
        }else
        if (ValorElegido.equals("uA")) {
            // The steps follow SI prefixes: each label maps to a power of ten, from 10^9 down to
            // 10^-12.
            MultiploAmperes = 0.000001;
        }else
        if (ValorElegido.equals("nA")) {
            MultiploAmperes = 0.000000001;
        }else
        if (ValorElegido.equals("pA")) {
            // A label that matches none of these leaves MultiploAmperes unchanged.
            MultiploAmperes = 0.000000000001;

        }
//voltajes
        if (ValorElegido.equals("GV")) {
            MultiploVoltaje = 1000000000;
        }else if (ValorElegido.equals("MV")) {
            MultiploVoltaje = 1000000;
        }else
        if (ValorElegido.equals("kV")) {
            MultiploVoltaje = 1000;
        }else
        if (ValorElegido.equals("Voltaje") | ValorElegido.equals("Voltage")) {
            // Both spellings give the base multiplier of 1.
            MultiploVoltaje = 1;
        }else
        if (ValorElegido.equals("dV")) {
            MultiploVoltaje = 0.1;
        }else
        if (ValorElegido.equals("cV")) {
            MultiploVoltaje = 0.01;
        }else
        if (ValorElegido.equals("mV")) {
            MultiploVoltaje = 0.001;
        }else
        if (ValorElegido.equals("uV")) {
            MultiploVoltaje = 0.000001;
        }else
        if (ValorElegido.equals("nV")) {
            MultiploVoltaje = 0.000000001;
        }else
        if (ValorElegido.equals("pV")) {
            // A label that matches none of these leaves MultiploVoltaje unchanged.
            MultiploVoltaje = 0.000000000001;

        }

    }

    /**
     * With no selection, both multipliers keep their previous values.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}
