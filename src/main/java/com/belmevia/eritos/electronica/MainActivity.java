/*
 * Main menu of the app: the layout's buttons call these ten Abrir methods, and each one starts a
 * single guide or tools screen through an explicit intent with no extras. The class keeps no
 * state, so the screens opened here decide on their own what they show.
 */
package com.belmevia.eritos.electronica;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Launcher: one button per guide screen. Each Abrir method is bound from the layout and must keep
 * the public (View) signature.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout set here is what wires its buttons to the Abrir methods by name, so each must
        // stay public with one View parameter, or the tap fails when the method is looked up.
        setContentView(R.layout.activity_main);
    }

    /**
     * The View is the tapped button and is never read; the intent names the class directly, so the
     * target needs only its manifest entry, not an intent filter.
     */
    public void AbrirConductores(View view) {
        Intent intent = new Intent(this, Conductores.class);
        this.startActivity(intent);
    }
    public void AbrirConductancia(View view) {
        Intent intent = new Intent(this, Conductancia.class);
        this.startActivity(intent);
    }
    public void AbrirResistencias(View view) {
        Intent intent = new Intent(this, resistencias.class);
        this.startActivity(intent);
    }
    public void AbrirCondensadores(View view) {
        Intent intent = new Intent(this, condensadores.class);
        this.startActivity(intent);
    }
    public void AbrirBaterias(View view) {
        Intent intent = new Intent(this, baterias.class);
        this.startActivity(intent);
    }
    public void AbrirInductor(View view) {
        Intent intent = new Intent(this, inductor.class);
        this.startActivity(intent);
    }
    public void AbrirRele(View view) {
        Intent intent = new Intent(this, rele.class);
        this.startActivity(intent);
    }
    public void AbrirTransistores(View view) {
        Intent intent = new Intent(this, transistores.class);
        this.startActivity(intent);
    }
    public void AbrirCircuitosElectronicos(View view) {
        Intent intent = new Intent(this, circuitoselectronicos.class);
        this.startActivity(intent);
    }
    /**
     * The tools grid is started like the guide screens; the premium check happens in its cells,
     * not here.
     */
    public void AbrirHerramientasAtajo(View view) {
        Intent intent = new Intent(this, herramientasatajo.class);
        this.startActivity(intent);
    }
}
