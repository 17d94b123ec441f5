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
 * Screen that computes wire resistance as R = resistivity * length / cross-section. The
 * resistivity is picked by material from a spinner.
 */
public class hcalculoresistenciaconductor extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Resistivity for the selected material, looked up by spinner position, not by label. It stays
     * 0.0 until the first selection.
     */
    double multiplos;
    EditText Finallongitud;
    EditText FinalseccionHilo;
    private Button BotonCalculoresistenciaConductor;
    TextView ponerResultado;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hcalculoresistenciaconductor);

        // Instancio los EditText.
        this.Finallongitud = this.findViewById(R.id.unoc);
        this.FinalseccionHilo = this.findViewById(R.id.seccion);

        // Instancio el TextView que muestra el resulatado.
        this.ponerResultado = this.findViewById(R.id.valorTotal);

        //en el spinner de materiales prepara el array con los valores del Spinner.
        Spinner spinnermateriales = this.findViewById(R.id.spinnermateriales);
        ArrayAdapter<CharSequence> adaptermateriales = ArrayAdapter.createFromResource(this, R.array.ValorConductividad, android.R.layout.simple_spinner_item);
        adaptermateriales.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnermateriales.setAdapter(adaptermateriales);
        // Default material is position 1, which maps to 0.0172 below. The initial selection event
        // sets multiplos.
        spinnermateriales.setSelection(1);
        spinnermateriales.setOnItemSelectedListener(this);

        this.BotonCalculoresistenciaConductor = this.findViewById(R.id.BTNcalculo);
        this.BotonCalculoresistenciaConductor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hcalculoresistenciaconductor.this.calcularResistencia();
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
    public void calcularResistencia() {
        Double longitudCable, areaalambre;

        // Both fields are required, and each must hold a number.
        if (Finallongitud.getText().toString().isEmpty() || FinalseccionHilo.getText().toString().isEmpty()) {
            // Saldra en caso de que alguna casilla no se ha rellenado.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.Valorvacio))
                    .setMessage(getString(R.string.Campovacio))
                    .setNeutralButton("Ok", null).show();
        } else {
            // Almaceno el valor de entrada de los editot para realizar calculos.
            try {
                longitudCable = Double.parseDouble(Finallongitud.getText().toString());
                areaalambre = Double.parseDouble(FinalseccionHilo.getText().toString());
            } catch (NumberFormatException e) {
                AvisoNumero.mostrar(this);
                return;
            }

            //Formateo el resulatdo que se verá por pantalla en caso de calcular.
            DecimalFormat mostrarlo = new DecimalFormat("0.000");//especificar el numero de decimales

            // Calculo
            Double Calcularresistencia = this.multiplos * longitudCable / areaalambre;

            // Pongo los datos formateados al textView.
            this.ponerResultado.setText(mostrarlo.format(Calcularresistencia) + " Ohms");
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Resistividad segun la posicion del material elegido en el spinner.
        switch (i){
            case 0:
                this.multiplos=0.0164;
                break;
            case 1:
                this.multiplos=0.0172;
                break;
            case 2:
                this.multiplos=0.0230;
                break;
            case 3:
                this.multiplos=0.0278;
                break;
            case 4:
                this.multiplos=0.0590;
                break;
            case 5:
                this.multiplos=0.0610;
                break;
            case 6:
                this.multiplos=0.0602;
                break;
            case 7:
                this.multiplos=0.0870;
                break;
            case 8:
                this.multiplos=0.0970;
                break;
            case 9:
                this.multiplos=0.1000;
                break;
            case 10:
                this.multiplos=0.1050;
                break;
            case 11:
                this.multiplos=0.1200;
                break;
            case 12:
                this.multiplos=0.2815;
                break;
            case 13:
                this.multiplos=2.7000;
                break;
            case 14:
                this.multiplos=4.5000;
                break;
            case 15:
                this.multiplos=8.0000;
                break;
            case 16:
                this.multiplos=10.0000;
                break;
            case 17:
                this.multiplos=40.0000;
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
