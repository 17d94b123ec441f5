/*
 * Shows a grid of tool shortcuts and opens the matching calculator screen when the user taps one.
 * Taps work only if the boolean "preferenciasGuardadas" in the private preferences file
 * "preferenciasMiApp" is true; otherwise a premium-only dialog appears instead. onStart reloads
 * that flag into the field of the same name through cargarPreferencias, and the grid's click
 * listener reads the field at tap time. The options menu opens a symbol dialog, and finish and the
 * back key both run the same slide transition.
 */
package com.belmevia.eritos.electronica;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

public class herramientasatajo extends AppCompatActivity {


    @Override
    protected void onStart() {
        super.onStart();
        // Reloading on every start means a flag written elsewhere while this screen was stopped is
        // seen before the next tap.
        cargarPreferencias();
        if (preferenciasGuardadas == true) {
                    }
    }
    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_herramientasatajo);
        GridView gridview = (GridView) findViewById(R.id.gridview);
        gridview.setAdapter(new AdaptadorImagenes(this));

        // The listener reads preferenciasGuardadas when a cell is tapped, not when it is
        // registered, so it always uses the value from the latest onStart.
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {


                if (preferenciasGuardadas == true) {
                    // The tapped grid position picks the screen: 0 to 7 each start one calculator
                    // activity, and any other position starts nothing.
                    switch (position) {
                        case 0: {
                            Intent intent = new Intent(herramientasatajo.this, hcalculoresistenciaconductor.class);
                            startActivity(intent);
                            break;

                        }

                        case 1: {
                            Intent intent = new Intent(herramientasatajo.this, hcalculovoltaje.class);
                            startActivity(intent);

                            break;
                        }
                        case 2: {
                            Intent intent = new Intent(herramientasatajo.this, hcalculointensidad.class);
                            startActivity(intent);

                            break;
                        }
                        case 3: {
                            Intent intent = new Intent(herramientasatajo.this, hcalculoresistencia.class);
                            startActivity(intent);
                            break;
                        }
                        case 4:{
                            Intent intent = new Intent(herramientasatajo.this, valorohmicoresistencias.class);
                            startActivity(intent);


                            break;
                        }
                        case 5: {
                            Intent intent = new Intent(herramientasatajo.this, hcalculoconductancia.class);
                            startActivity(intent);
                            break;
                        }
                        case 6: {
                            Intent intent = new Intent(herramientasatajo.this, codigocolorescapacitores.class);
                            startActivity(intent);
                            break;
                        }
                        case 7:{
                            Intent intent = new Intent(herramientasatajo.this, hcalculoresistencialed.class);
                            startActivity(intent);
                            break;
                        }
                    }

                } else {

                    // A null listener on the neutral button still dismisses the dialog when it is
                    // pressed; nothing else happens.
                    new AlertDialog.Builder(herramientasatajo.this)
                            .setTitle(getString(R.string.premium))
                            .setMessage(getString(R.string.solopremium))
                            .setNeutralButton("Ok", null)
                            .show();
                }

            }
        });
    }

    /**
     * getBoolean falls back to false when the key has never been written, so a fresh install
     * counts as locked.
     */
    public void cargarPreferencias(){
        SharedPreferences editorPreferences = getSharedPreferences("preferenciasMiApp", Context.MODE_PRIVATE);
        preferenciasGuardadas = editorPreferences.getBoolean("preferenciasGuardadas", false);
    }

    /**
     * Filled by cargarPreferencias and read by the grid listener; it stays false until the first
     * call.
     */
    boolean preferenciasGuardadas;

    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_ohm, menu);
        return true;
    }



    @Override

    public boolean onOptionsItemSelected(MenuItem item)


    {


        int id = item.getItemId();

        // Only the symbol item is handled here; every other item goes to the superclass.
        if (id == R.id.simbolo){

            // Declared final so the anonymous close listener below can capture it and dismiss it.
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialogoconductores);
            dialog.setTitle(getString(R.string.simboloConductores));
            ImageView imgvRecibir = (ImageView) dialog.findViewById(R.id.imageView4);
            imgvRecibir.setImageResource(R.drawable.simboloconductor);
            Button dialogButton = (Button) dialog.findViewById(R.id.botonCerrar);
            // if button is clicked, close the custom dialog
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        super.finish();
        // The transition override is called after super.finish(), so the custom animation pair
        // replaces the default exit animation.
        overridePendingTransitionExit();
    }


    /**
     * Both finish and onBackPressed call this helper, so each way of leaving the screen uses one
     * animation pair.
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
