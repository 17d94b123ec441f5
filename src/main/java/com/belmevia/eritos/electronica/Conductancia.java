/*
 * Activity that explains conductance and opens a dialog that turns a resistance, typed as a number
 * plus a unit multiple, into conductance in siemens. onClick builds the dialog and stores its
 * input and result views in fields, onItemSelected keeps multiplos in step with the chosen unit,
 * and calcularConductancia reads those fields, so it works only after the dialog has been opened.
 * onStart reads a saved flag from shared preferences each time the screen comes to the front and
 * either hides the banner or requests another ad. Leaving by finish or back plays a slide
 * animation.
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

public class Conductancia extends AppCompatActivity implements
        View.OnClickListener, AdapterView.OnItemSelectedListener {

    TextView TextoConductancia,PonerConductancia;
    EditText FinalConductancia;
    /**
     * Factor from the spinner's unit to ohms; as a field it starts at 0 until onItemSelected sets
     * it.
     */
    double multiplos;
    String ValorElegido;
    private AdView adLayout;

    /**
     * Cached copy of the stored flag, refreshed by cargarPreferencias; true means the banner is
     * hidden.
     */
    boolean preferenciasGuardadas = false;
    /**
     * runOnUiThread lets this be called from any thread; from onStart, already on the UI thread,
     * it runs at once.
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
     * Each call requests a new ad but does not set the banner visible again after hideAd.
     */
    private void showAd() {
        final AdView adLayout = (AdView) findViewById(R.id.adView);
        runOnUiThread(new Runnable() {
            public void run() {
                AdRequest adRequest = new AdRequest.Builder().build();
                adLayout.loadAd(adRequest);
            }
        });
    }
    @Override
    protected void onStart() {
        super.onStart();
        // The flag is read on every start, so a value saved while another screen was in front
        // takes effect on return.
        cargarPreferencias();
        if(preferenciasGuardadas){
            hideAd();
        }else{
            showAd();
        }


    }

    public void cargarPreferencias(){

        SharedPreferences preferencias=getSharedPreferences("preferenciasMiApp", Context.MODE_PRIVATE);

        // A missing key reads as false, so the banner shows until the flag has been stored as
        // true.
        preferenciasGuardadas=preferencias.getBoolean("preferenciasGuardadas",false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conductancia);
        adLayout = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adLayout.loadAd(adRequest);


        TextoConductancia = (TextView) findViewById(R.id.textoConductancia);
        // Html.fromHtml turns markup in the string resource into styled text.
        TextoConductancia.setText(Html.fromHtml(getString(R.string.La_Conductancia)));
        View MuestraFormulas= findViewById(R.id.BTNCalculoConductancia);
        MuestraFormulas.setOnClickListener(this);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_conductancia, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    public void onClick(View v) {

        // Only the formula button is handled; any other view id does nothing.
        switch (v.getId()) {

            case R.id.BTNCalculoConductancia: //se pone el nombre del ID  boton de la pantalla
                final Dialog dialogoConductancia = new Dialog(this);

                dialogoConductancia.setContentView(R.layout.activity_formula_conductancia);
                dialogoConductancia.setTitle(getString(R.string.CalcularConductancia));
                // These fields point into the newest dialog, so each click replaces the views of
                // the previous one.
                FinalConductancia = (EditText) dialogoConductancia.findViewById(R.id.ValorConductancia);
                PonerConductancia = (TextView) dialogoConductancia.findViewById(R.id.ResultadoConductancia);
                PonerConductancia.setText(getString(R.string.AquiConductancia));
                Spinner SeleccionarMultiplos = (Spinner) dialogoConductancia.findViewById(R.id.SeleccionarMultiplos);
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                        R.array.ValorOhms, android.R.layout.simple_spinner_item);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                SeleccionarMultiplos.setAdapter(adapter);
                // Starts the spinner on its fourth entry; the listener set next sets multiplos
                // from whatever entry is selected.
                SeleccionarMultiplos.setSelection(3);
                SeleccionarMultiplos.setOnItemSelectedListener(this);

                final Button btnCalcularConductancia= (Button) dialogoConductancia.findViewById(R.id.BTNCalcularConductancia);
                btnCalcularConductancia.setOnClickListener(new View.OnClickListener(){
                    public void onClick(View view){
                        calcularConductancia();

                    }});
                final Button btnCerrarConductancia = (Button) dialogoConductancia.findViewById(R.id.botonCerrarConductancia);
                btnCerrarConductancia.setOnClickListener(new View.OnClickListener(){
                    public void onClick(View view){

                        dialogoConductancia.dismiss();
                    }

                });

                dialogoConductancia.show();

                break;

        }

    }
    /**
     * An empty field, or text that parseDouble rejects such as "." or spaces, shows an alert
     * instead of a result. If multiplos is still 0, the division gives Infinity rather
     * than an exception. Example: 2 with "kO" gives 2 * 1e3 = 2000 ohms and 1/2000 = 5.0E-4
     * Siemens.
     */
    public void calcularConductancia(){


        if(FinalConductancia.getText().toString().matches("")){
            // Apciones del  dialogo del boton de aviso.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.Valorvacio))
                    .setMessage(getString(R.string.Campovacio))
                    .setNeutralButton("Ok", null)
                    .show();}
        else {

            //Obtengo el valor dentro de FinalConductancia y lo convierto en double
            Double Valor2;
            try {
                // parseDouble also accepts exponent forms such as 1e3 and the word NaN.
                Valor2 = Double.parseDouble(FinalConductancia.getText().toString());
            } catch (NumberFormatException e) {
                AvisoNumero.mostrar(this);
                return;
            }
            //Valor3 es la resistencia en ohms segun el multiplo elegido

            Double Valor3 = Valor2*multiplos;

            Double Valor4 = 1/Valor3;

            // Double.toString uses scientific notation below 1e-3, so small results appear as, for
            // example, 5.0E-4.
            PonerConductancia.setText(Valor4.toString()+ " Siemens");


        }

    }
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        //para obtener el valor elegido, dentro del listspinner
        ValorElegido = adapterView.getItemAtPosition(i).toString();

        //selecciono el dato que tome ListSpinner
        switch (ValorElegido){
            case "GO": multiplos = 1e9; break;//necesito un valor en global
            case "MO": multiplos = 1e6; break;
            case "kO": multiplos = 1e3; break;
            case "Ohms": multiplos = 1; break; //Esta es la base en ohms
            case "dO": multiplos = 0.1; break;
            case "cO": multiplos = 0.01; break;
            case "mO": multiplos = 0.001; break;
            case "uO": multiplos = 1e-6; break;
            case "nO": multiplos = 1e-9; break;
            case "pO": multiplos = 1e-12; break;
        }

    }
    /**
     * Nothing to do: multiplos keeps the last selection.
     */
    public void onNothingSelected(AdapterView<?> arg0) {

    }
    @Override
    public void finish() {
        super.finish();
        overridePendingTransitionExit();
    }

    /**
     * Called after finish and after the back press, so closing uses these slide animations instead
     * of the default.
     */
    protected void overridePendingTransitionExit() {
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransitionExit();
    }

}
