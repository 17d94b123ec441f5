/*
 * An Application subclass holding one app-wide double, set through ponerValorGlobal and returned
 * by ObtenerMuliplosdeAmperes, which is 0.0 until set.
 */
package com.belmevia.eritos.electronica;

import android.app.Application;

public class VariableGlobalAmperes extends Application
{
    private double MultiplosdeAmperes;

    public void ponerValorGlobal(double valor) {
        MultiplosdeAmperes = valor;
    }

    public double ObtenerMuliplosdeAmperes() {
        return MultiplosdeAmperes;
    }



}
