/*
 * An activity that shows an explanatory text and lets the user compute a resistance in a dialog.
 * onCreate loads the layout, a banner ad and the text, and wires the main button to onClick, which
 * builds a new dialog on each click. The dialog's spinner reports to onItemSelected, which stores
 * a factor in the shared field multiplos. The dialog's own button calls calcularResistencia, which
 * reads the two inputs through fields that onClick set. onStart reads a saved boolean preference
 * and then either hides the banner, or requests another ad and disables the main button.
 */
package com.belmevia.eritos.electronica;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class resistenciaconductor extends AppCompatActivity implements View.OnClickListener,
    AdapterView.OnItemSelectedListener {

    /**
     * Assigned in onCreate. onStart disables it when the preference is missing or false, and this
     * class never enables it again.
     */
    private Button BotonCalculoresistenciaConductor;
    /**
     * Text of the last spinner item chosen, set in onItemSelected together with multiplos.
     */
    String ValorElegido;
    /**
     * multiplos holds the factor for the selected spinner position. It starts at 0.0, so a
     * calculation made before any selection reports 0.
     */
    double MultiploVoltaje,multiplos;
    /**
     * These point at the inputs of the most recently opened dialog. onClick replaces them on every
     * open, so calcularResistencia always reads the latest dialog.
     */
    EditText Finallongitud, FinalseccionHilo;
    TextView ponerResultado;
    TextView TextorConductor;
    private AdView adLayout;
    boolean preferenciasGuardadas;
    //-----------OCULTAR BANNER--------//

    private void hideAd() {
        // The banner is looked up again rather than read from the field. runOnUiThread runs the
        // change at once when called on the main thread, and GONE also frees the banner's layout
        // space.
        AdView adLayout = (AdView) findViewById(R.id.adView);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adLayout.setEnabled(false);
                adLayout.setVisibility(View.GONE);
            }
        });

    }
    //-----------MOSTRAR BANNER--------//
    private void showAd() {
        // A new request is built on every call, so each start without the saved preference asks
        // for a fresh ad even though onCreate already loaded one.
        final AdView adLayout = (AdView) findViewById(R.id.adView);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdRequest adRequest = new AdRequest.Builder().build();
                adLayout.loadAd(adRequest);


            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The preference is read on every start, so a value saved while this screen was stopped
        // takes effect when it returns.
        cargarPreferencias();
        if(preferenciasGuardadas)
        {

            hideAd();
        }

        else{
            showAd();
            // This depends on onCreate having assigned the button, which the lifecycle guarantees
            // by running onCreate before onStart.
            BotonCalculoresistenciaConductor.setEnabled(false);

        }

    }

    /**
     * A missing key reads as false, so a first run takes the ad path.
     */
    public void cargarPreferencias()
    {
        //Recuperando Preferencias Guardadas
        SharedPreferences espacioPrefencias = getSharedPreferences("preferenciasMiApp", Context.MODE_PRIVATE);
        //Comprobando Si la preferencia ya fue guardada anteriormente, o se inicia por primera vez la app
        preferenciasGuardadas = espacioPrefencias.getBoolean("preferenciasGuardadas", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resistenciaconductor);
        adLayout =(AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad is loaded here regardless of the preference. onStart, which follows, then hides
        // the banner or requests another ad.
        adLayout.loadAd(adRequest);

        TextorConductor = (TextView)findViewById(R.id.textorConductor);
        // Html.fromHtml renders the markup in the string resource as styled text.
        TextorConductor.setText(Html.fromHtml(getString(R.string.TXT_rConductor)));

        BotonCalculoresistenciaConductor = (Button) findViewById(R.id.BTNcalcularResistenciaConductor);
        // The activity itself is the listener, so clicks reach onClick below, which filters by
        // view id.
        BotonCalculoresistenciaConductor.setOnClickListener(this);




    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_condensadores, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed with no action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void onDestroy() {
        super.onDestroy();




    }
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.BTNcalcularResistenciaConductor) {
            // A fresh Dialog is built per click. Once it opens, the fields below no longer refer
            // to views of earlier dialogs.
            final Dialog dialogoResistenciaconductor = new Dialog(resistenciaconductor.this);
            dialogoResistenciaconductor.setContentView(R.layout.activity_formula_resistenciaconductor);
            dialogoResistenciaconductor.setTitle(getString(R.string.CalcularResistencia));

            // The length is read from the view with id ValorVoltajeResistencia and the section
            // from ValorIntensidadResistencia. The ids, not the field names, decide which input is
            // which.
            Finallongitud = (EditText)dialogoResistenciaconductor.findViewById(R.id.ValorVoltajeResistencia);
            FinalseccionHilo = (EditText)dialogoResistenciaconductor.findViewById(R.id.ValorIntensidadResistencia);
            ponerResultado = (TextView) dialogoResistenciaconductor.findViewById(R.id.ResultadoR);
            ponerResultado.setText(getString(R.string.AquiResistencia));



            Spinner TipoConductividad = (Spinner) dialogoResistenciaconductor.findViewById(R.id.SeleccionarIntensidadResistencia);
            ArrayAdapter<CharSequence> adaptador = ArrayAdapter.createFromResource(resistenciaconductor.this, R.array.ValorConductividad, android.R.layout.simple_spinner_item);
            adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            TipoConductividad.setAdapter(adaptador);
            // Index 1 is preselected, and the spinner normally reports it to onItemSelected once
            // it is laid out.
            TipoConductividad.setSelection(1);
            // The activity is the listener, so the choice lands in the shared multiplos field that
            // calcularResistencia reads.
            TipoConductividad.setOnItemSelectedListener(this);


            Button BotonCalcularResistencia = (Button) dialogoResistenciaconductor.findViewById(R.id.BTNCalcularResistencia);
            BotonCalcularResistencia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The input text and the factor are read at click time, so changing either one
                    // and pressing again recalculates.
                    calcularResistencia();

                }
            });

            Button botonCerrar = (Button) dialogoResistenciaconductor.findViewById(R.id.botonCerrarResistencia);
            botonCerrar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After dismissal the fields keep pointing at this dialog's views until the
                    // next open replaces them.
                    dialogoResistenciaconductor.dismiss();
                }
            });

            dialogoResistenciaconductor.show();

        }
    }

    public void calcularResistencia() {
        String longitud = Finallongitud.getText().toString();
        String seccionHilo = FinalseccionHilo.getText().toString();

        // Both fields are checked, and an empty one shows an alert instead of a result. Text
        // that is not a number, such as ".", shows its own alert.
        if ((longitud.matches("")) | (seccionHilo.matches(""))) {
            // The Ok button has no listener, so it only closes the alert and no result is written.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.Valorvacio))
                    .setMessage(getString(R.string.Campovacio))
                    .setNeutralButton("Ok", null)
                    .show();
        } else {

            // These are boxed Doubles, so the arithmetic below unboxes them and the result's
            // toString produces the displayed text.
            Double valorLongitud, valorSeccion;
            try {
                // The text is read again from the views rather than reusing the checked strings. A
                // value made only of spaces passes the empty check, is trimmed to nothing by
                // parseDouble, and ends in the catch.
                valorLongitud = Double.parseDouble(Finallongitud.getText().toString());
                valorSeccion = Double.parseDouble(FinalseccionHilo.getText().toString());
            } catch (NumberFormatException e) {
                AvisoNumero.mostrar(this);
                return;
            }

//---CALCULO----


            Double resultadoFinal =(multiplos*valorLongitud)/valorSeccion;

            // The result is the factor times the length, divided by the section. For example,
            // position 1 (0.0172), length 100 and section 2 give about 0.86, possibly with
            // floating-point tail digits. A section of 0 shows "Infinity Ohms", or "NaN Ohms" when
            // the numerator is also 0.
            ponerResultado.setText(resultadoFinal.toString() + " Ohms");
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        ValorElegido = parent.getItemAtPosition(position).toString();
        // Positions 0 to 17 each map to a fixed factor. Any other position leaves multiplos
        // unchanged.
        switch(position){
            case 0:
                multiplos=  0.0164;
                break;
            case 1:
                multiplos=  0.0172;
                break;
            case 2:
                multiplos=  0.0230;
                break;
            case 3:
                multiplos=  0.0278;
                break;
            case 4:
                multiplos=  0.0590;
                break;
            case 5:
                multiplos=  0.0610;
                break;
            case 6:
                multiplos=  0.0602;
                break;
            case 7:
                multiplos=  0.0870;
                break;
            case 8:
                multiplos=  0.0970;
                break;
            case 9:
                multiplos=  0.1000;
                break;
            case 10:
                multiplos=  0.1050;
                break;
            case 11:
                multiplos=  0.1200;
                break;
            case 12:
                multiplos=  0.2815;
                break;
            case 13:
                multiplos=  2.7000;
                break;
            case 14:
                multiplos=  4.5000;
                break;
            case 15:
                multiplos=  8.0000;
                break;
            case 16:
                multiplos= 10.0000;
                break;
            case 17:
                multiplos=  40.000;
                break;
        }

    }

    /**
     * With no selection, multiplos keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
