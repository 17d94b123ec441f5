/*
 * An Ohm's-law calculator screen. Each of three buttons opens a dialog that solves for voltage,
 * current or resistance from two typed values, and each value is scaled by a unit picked in a
 * spinner. Opening a dialog stores its input and result views in shared activity fields. Every
 * spinner reports to the one onItemSelected, which turns the chosen label into a power-of-ten
 * multiplier. The dialog's calculate button then reads the fields and multipliers and writes the
 * result. A banner ad loads in onCreate and is hidden or requested again in onStart, based on a
 * saved preference.
 */
package com.belmevia.eritos.electronica;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Serves as click listener for the three main buttons and as item-selected listener for every
 * spinner in all three dialogs, so both callbacks receive events from views of several layouts.
 */
public class Ohm extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener{
    /**
     * Refreshed from shared preferences in each onStart. True hides the banner; false, which is
     * also the result when nothing was ever saved, requests an ad.
     */
    boolean preferenciasGuardadas;
    /**
     * Bound in onCreate. hideAd and showAd look the view up again into a local of the same name
     * rather than using this field.
     */
    private AdView   adLayout;
    /**
     * Posts the change to the UI thread. GONE also removes the banner from layout, so it takes no
     * space.
     */
    private void hideAd() {
        final AdView adLayout = (AdView)findViewById(R.id.adView);
        runOnUiThread(new Runnable() {
            public void run() {
                adLayout.setEnabled(false);
                adLayout.setVisibility(View.GONE);

            }
        });
    }
    /**
     * Builds a default AdRequest and loads it on the UI thread; visibility is left as it is.
     */
    private void showAd() {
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
     * Runs on every start, including returns from other screens, so a preference saved elsewhere
     * takes effect here. onCreate has already sent one ad request before the first onStart.
     */
    protected void onStart() {
        super.onStart();
        cargarPreferencias();
        if (preferenciasGuardadas) {
            hideAd();
        } else {
            showAd();
        }


    }

    /**
     * Reads the boolean key preferenciasGuardadas from the private preferenciasMiApp file; a
     * missing key yields false.
     */
    public void cargarPreferencias(){
        SharedPreferences preferencias=getSharedPreferences("preferenciasMiApp", Context.MODE_PRIVATE);
        preferenciasGuardadas = preferencias.getBoolean("preferenciasGuardadas", false);
    }
    /**
     * Result view of whichever dialog was opened last; each dialog case reassigns it and first
     * shows a placeholder string.
     */
    TextView PonerEnResultado;
    /**
     * Inputs of the most recently opened dialog. A dialog sets only the two it uses, so the third
     * keeps views from an earlier dialog or stays null.
     */
    EditText FinalIntensidad, FinalResistencia,FinalVoltaje;
    /**
     * ValorSeleccionado holds the last spinner label passed to onItemSelected.
     */
    String ValorSeleccionado, resultadoTotal;
    TextView ponerTexto;



    /**
     * Loads an ad unconditionally and routes the three calculation buttons to onClick; the formula
     * dialogs are built only on click.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ohm);
        adLayout = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adLayout.loadAd(adRequest);
        //Localizar los Botones

        findViewById(R.id.BTNCalculoOhmVoltaje).setOnClickListener(this);
        findViewById(R.id.BTNCalculoIntensidad).setOnClickListener(this);
        findViewById(R.id.BTNCalculoResistencia).setOnClickListener(this);

    }
    public void onDestroy(){
        super.onDestroy();

    }
    @Override
    public void onClick(View v) {
        //Evento click simple

        switch (v.getId()) {
            // Current dialog: voltage and resistance inputs, each with a unit spinner; its
            // calculate button runs calcularIntensidad.
            case R.id.BTNCalculoIntensidad:

                // A new Dialog is built on every click, so its spinners, adapters and listeners
                // are recreated each time.
                final Dialog dialogoIntensidad = new Dialog(Ohm.this);
                dialogoIntensidad.setContentView(R.layout.activity_formula_resistencia__intensidad);
                dialogoIntensidad.setTitle(getString(R.string.CalcularIntensidad));

                // Repoints the shared fields at this dialog's views; calcularIntensidad reads the
                // inputs only through these fields.
                FinalVoltaje = (EditText) dialogoIntensidad.findViewById(R.id.ValorVoltajeIntensidad);
                FinalResistencia = (EditText) dialogoIntensidad.findViewById(R.id.ValorResistenciaIntensidad);
                PonerEnResultado = (TextView) dialogoIntensidad.findViewById(R.id.ResultadoI);
                PonerEnResultado.setText(getString(R.string.AquiIntensidad));


                Spinner spinner2 = (Spinner) dialogoIntensidad.findViewById(R.id.SeleccionarVoltaje);
                ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this,
                        R.array.ValorVoltaje, android.R.layout.simple_spinner_item);
                adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner2.setAdapter(adapter2);
                // Index 3 preselects the fourth entry of the array. The spinner reports this to
                // onItemSelected, so a multiplier is set before the user picks anything.
                spinner2.setSelection(3);
                // The same listener serves every spinner: the label text, not which spinner fired,
                // decides which multiplier changes.
                spinner2.setOnItemSelectedListener(this);


                Spinner spinner3 = (Spinner) dialogoIntensidad.findViewById(R.id.SeleccionarOhmsIntensidad);
                ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(this,
                        R.array.ValorOhms, android.R.layout.simple_spinner_item);
                adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner3.setAdapter(adapter3);
                spinner3.setSelection(3);
                spinner3.setOnItemSelectedListener(this);



                // The calculation runs only from this button; changing a spinner updates a
                // multiplier but not the shown result.
                Button Calcular = (Button) dialogoIntensidad.findViewById(R.id.BTNCalcularIntensidad);
                Calcular.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v)
                    {
                        // Perform action on click
                        calcularIntensidad();
                    }
                });


                // Dismissing only closes the dialog. The activity fields still point at its views
                // until another dialog is opened.
                Button Cerrar = (Button) dialogoIntensidad.findViewById(R.id.botonCerrarIntensidad);
                Cerrar.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v)

                    {
                        // Perform action on click
                        dialogoIntensidad.dismiss();
                    }
                });
                dialogoIntensidad.show();

                break;


            // Voltage dialog: intensity and resistance inputs with amperes and ohms spinners; its
            // calculate button runs calcular.
            case R.id.BTNCalculoOhmVoltaje:

                final Dialog dialog = new Dialog(Ohm.this);
                dialog.setContentView(R.layout.activity_formula_resistencia_voltaje);
                dialog.setTitle(getString(R.string.CalcularVoltaje));

                FinalIntensidad = (EditText) dialog.findViewById(R.id.ValorIntensidad);
                FinalResistencia = (EditText) dialog.findViewById(R.id.ValorResistencia);
                PonerEnResultado = (TextView) dialog.findViewById(R.id.ResultadoV);
                PonerEnResultado.setText(getString(R.string.AquiVoltaje));


                Spinner spinner = (Spinner) dialog.findViewById(R.id.SeleccionarAmperes);
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                        R.array.ValorAmperaje, android.R.layout.simple_spinner_item);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);
                spinner.setSelection(3);
                spinner.setOnItemSelectedListener(this);


                Spinner spinner1 = (Spinner) dialog.findViewById(R.id.SeleccionarOhms);
                ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this,
                        R.array.ValorOhms, android.R.layout.simple_spinner_item);
                adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner1.setAdapter(adapter1);
                spinner1.setSelection(3);
                spinner1.setOnItemSelectedListener(this);



                Button Calcular2 = (Button) dialog.findViewById(R.id.BTNCalcularVoltaje);
                Calcular2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v)
                    {
                        // Perform action on click
                        calcular();
                    }
                });


                Button Cerrar2 = (Button) dialog.findViewById(R.id.botonCerrarVoltaje);
                Cerrar2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v)

                    {
                        // Perform action on click
                        dialog.dismiss();
                    }
                });
                dialog.show();

                break;
            case R.id.BTNCalculoResistencia:

                final Dialog dialogoResistencia = new Dialog(Ohm.this);
                dialogoResistencia.setContentView(R.layout.activity_formula_resistencia__resistencia);
                dialogoResistencia.setTitle(getString(R.string.CalcularResistencia));

                // Reassigns FinalVoltaje and FinalIntensidad. FinalResistencia keeps whatever an
                // earlier dialog set, since this dialog has no resistance input.
                FinalVoltaje = (EditText) dialogoResistencia.findViewById(R.id.ValorVoltajeResistencia);
                FinalIntensidad = (EditText) dialogoResistencia.findViewById(R.id.ValorIntensidadResistencia);
                PonerEnResultado = (TextView) dialogoResistencia.findViewById(R.id.ResultadoR);
                PonerEnResultado.setText(getString(R.string.AquiResistencia));


                // Filled from ValorVoltaje. Because onItemSelected matches by label, its selection
                // updates whichever multiplier that label names.
                Spinner spinner4 = (Spinner) dialogoResistencia.findViewById(R.id.SeleccionarIntensidadResistencia);
                ArrayAdapter<CharSequence> adapter4 = ArrayAdapter.createFromResource(this,
                        R.array.ValorVoltaje, android.R.layout.simple_spinner_item);
                adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner4.setAdapter(adapter4);
                spinner4.setSelection(3);
                spinner4.setOnItemSelectedListener(this);


                // Filled from ValorAmperaje. A matched amperes label sets MultiploAmperes, the
                // divisor used in calcularResistencia.
                Spinner spinner5 = (Spinner) dialogoResistencia.findViewById(R.id.SeleccionarVoltajeResistencia);
                ArrayAdapter<CharSequence> adapter5 = ArrayAdapter.createFromResource(this,
                        R.array.ValorAmperaje, android.R.layout.simple_spinner_item);
                adapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner5.setAdapter(adapter5);
                spinner5.setSelection(3);
                spinner5.setOnItemSelectedListener(this);



                Button Calcular3 = (Button) dialogoResistencia.findViewById(R.id.BTNCalcularResistencia);
                Calcular3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v)
                    {
                        // Perform action on click
                       calcularResistencia();
                    }
                });


                Button Cerrar3 = (Button) dialogoResistencia.findViewById(R.id.botonCerrarResistencia);
                Cerrar3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v)

                    {
                        // Perform action on click
                        dialogoResistencia.dismiss();
                    }
                });
                dialogoResistencia.show();

                break;

        }


    }
    /**
     * Unit multipliers written by onItemSelected and read by the three calculations. They start at
     * 0.0 and are never reset, so a value chosen in one dialog carries into the next.
     */
    double MultiploAmperes, MultiploVoltaje, MultiploOhms;


    /**
     * Solves V = I × R: checks both strings for empty, parses them, scales each by its multiplier,
     * then multiplies. Example: 2 with Amperes (1) and 3 with kO (1000) gives 2 × 1 × 3 × 1000 =
     * 6000.0, shown as "6000.0 Volts".
     */
    public void calcular (){


        String ValorIntensidad = FinalIntensidad.getText().toString();
        String ValorResistencia = FinalResistencia.getText().toString();
        // Uses the non-short-circuit | on booleans, so both checks run; either empty field shows
        // the alert and stops. Text that is not a number, such as ".", shows its own alert below.
        if (ValorIntensidad.matches("")| ValorResistencia.matches("") ) {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.Valorvacio))
                    .setMessage(getString(R.string.Campovacio))
                    .setNeutralButton("Ok", null)
                    .show();
            return;
        }
        Double IntensidadReal, ResistenciaReal;
        try {
            // Reads the EditTexts again instead of reusing the strings above. Any text parseDouble
            // rejects goes to AvisoNumero.mostrar and returns with the result unchanged.
            IntensidadReal = Double.parseDouble(FinalIntensidad.getText().toString());
            ResistenciaReal = Double.parseDouble(FinalResistencia.getText().toString());
        } catch (NumberFormatException e) {
            AvisoNumero.mostrar(this);
            return;
        }

        Double VoltajeHallado = IntensidadReal * MultiploAmperes * (ResistenciaReal * MultiploOhms);


        // Double.toString switches to exponent form for very large or very small magnitudes, for
        // example 1.0E-9.
        PonerEnResultado.setText(VoltajeHallado.toString() + " Volts");


    }
    /**
     * I = V / R. Example: 12 with Voltaje (1) over 4 with Ohms (1) gives 12 / 4 = 3.0, shown as
     * "3.0 Amperes".
     */
    public void calcularIntensidad (){


        String ValorVoltaje = FinalVoltaje.getText().toString();
        String ValorResistencia = FinalResistencia.getText().toString();
        // Same empty-field alert as in calcular, and the method returns before any parsing.
        if (ValorVoltaje.matches("")| ValorResistencia.matches("") ) {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.Valorvacio))
                    .setMessage(getString(R.string.Campovacio))
                    .setNeutralButton("Ok", null)
                    .show();
            return;
        }
        Double VoltajeReal, ResistenciaReal;
        try {
            VoltajeReal = Double.parseDouble(FinalVoltaje.getText().toString());
            ResistenciaReal = Double.parseDouble(FinalResistencia.getText().toString());
        } catch (NumberFormatException e) {
            AvisoNumero.mostrar(this);
            return;
        }

        // The scaled voltage is divided by the scaled resistance. A zero denominator, including a
        // 0.0 multiplier, gives Infinity, or NaN when the numerator is also zero; that text is
        // displayed with no exception.
        Double IntensidadHallada = VoltajeReal * MultiploVoltaje / (ResistenciaReal * MultiploOhms);


        PonerEnResultado.setText(IntensidadHallada.toString() + " Amperes");


    }
    /**
     * R = V / I.
     */
    public void calcularResistencia (){


        // Example: 9 with Voltaje (1) and 3 with Amperes (1) gives 9 / 3 = 3.0, shown as "3.0 Ω".
        String ValorVoltaje = FinalVoltaje.getText().toString();
        String ValorIntensidad = FinalIntensidad.getText().toString();
        if (ValorVoltaje.matches("")| ValorIntensidad.matches("") ) {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.Valorvacio))
                    .setMessage(getString(R.string.Campovacio))
                    .setNeutralButton("Ok", null)
                    .show();
            return;
        }
        Double VoltajeReal, IntensidadReal;
        try {
            VoltajeReal = Double.parseDouble(FinalVoltaje.getText().toString());
            IntensidadReal = Double.parseDouble(FinalIntensidad.getText().toString());
        } catch (NumberFormatException e) {
            AvisoNumero.mostrar(this);
            return;
        }

        // A zero scaled intensity yields Infinity or NaN text rather than an exception.
        Double ResistenciaHallada = VoltajeReal * MultiploVoltaje / (IntensidadReal * MultiploAmperes );


        PonerEnResultado.setText(ResistenciaHallada.toString() + " \u2126");


    }


    /**
     * Called by every spinner in all three dialogs. The label is compared against fixed unit
     * codes. The prefixes G, M and k scale by 10^9, 10^6 and 10^3, the base name scales by 1, and
     * d, c, m, u, n and p scale by 10^-1 down to 10^-12. The suffix A, O or V picks
     * MultiploAmperes, MultiploOhms or MultiploVoltaje. Only the matching field changes, and a
     * label matching none leaves all three as they were. For example, selecting mO sets
     * MultiploOhms to 0.001.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id){

        // getItemAtPosition returns the adapter's CharSequence; toString gives the label used in
        // the comparisons below.
        ValorSeleccionado = parent.getItemAtPosition(position).toString();

       if (ValorSeleccionado.equals("GA")){

           MultiploAmperes= 1000000000;
       }
        else if (ValorSeleccionado.equals("MA")){

            MultiploAmperes= 1000000;
        }
        else if (ValorSeleccionado.equals("kA")){

            MultiploAmperes= 1000;
        }
        else if (ValorSeleccionado.equals("Amperes") || ValorSeleccionado.equals("Ampere")){

            MultiploAmperes= 1;
        }
        else if(ValorSeleccionado.equals("dA")){

            MultiploAmperes= 0.1;
        }
        else if (ValorSeleccionado.equals("cA")){

            MultiploAmperes= 0.01;
        }
        else if (ValorSeleccionado.equals("mA")){

            MultiploAmperes= 0.001;
        }
        else if (ValorSeleccionado.equals("uA")){

            MultiploAmperes= 0.000001;
        }
        else if (ValorSeleccionado.equals("nA")){

            MultiploAmperes= 0.000000001;
        }
        else if (ValorSeleccionado.equals("pA")){

            MultiploAmperes= 0.000000000001;
        }
       else if (ValorSeleccionado.equals("GO")){

            MultiploOhms= 1000000000;
        }
        else if (ValorSeleccionado.equals("MO")){

            MultiploOhms= 1000000;
        }
        else if (ValorSeleccionado.equals("kO")){

            MultiploOhms= 1000;
        }
        else if (ValorSeleccionado.equals("Ohms")){

            MultiploOhms= 1;
        }
        else if(ValorSeleccionado.equals("dO")){

            MultiploOhms= 0.1;
        }
        else if (ValorSeleccionado.equals("cO")){

            MultiploOhms= 0.01;
        }
        else if (ValorSeleccionado.equals("mO")){

            MultiploOhms= 0.001;
        }
        else if (ValorSeleccionado.equals("uO")){

            MultiploOhms= 0.000001;
        }
        else if (ValorSeleccionado.equals("nO")){

            MultiploOhms= 0.000000001;
        }
        else if (ValorSeleccionado.equals("pO")){

            MultiploOhms= 0.000000000001;
        }
        else if (ValorSeleccionado.equals("GV")){

            MultiploVoltaje= 1000000000;
        }
        else if (ValorSeleccionado.equals("MV")){

            MultiploVoltaje= 1000000;
        }
        else if (ValorSeleccionado.equals("kV")){

            MultiploVoltaje= 1000;
        }
        else if (ValorSeleccionado.equals("Voltaje") || ValorSeleccionado.equals("Voltage")){

            MultiploVoltaje= 1;
        }
        else if(ValorSeleccionado.equals("dV")){

            MultiploVoltaje= 0.1;
        }
        else if (ValorSeleccionado.equals("cV")){

            MultiploVoltaje= 0.01;
        }
        else if (ValorSeleccionado.equals("mV")){

            MultiploVoltaje= 0.001;
        }
        else if (ValorSeleccionado.equals("uV")){

            MultiploVoltaje= 0.000001;
        }
        else if (ValorSeleccionado.equals("nV")){

            MultiploVoltaje= 0.000000001;
        }
        else if (ValorSeleccionado.equals("pV")){

            MultiploVoltaje= 0.000000000001;
        }






    }

    /**
     * With no selection, all multipliers keep their last values.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
