package com.belmevia.eritos.electronica;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Shared steps of the app's tests: the premium flag, building screens, picking and typing. */
@RunWith(RobolectricTestRunner.class)
public abstract class Prueba {

    /** Writes the premium flag as the app reads it; no app code sets it. */
    static void premium() {
        // commit() writes before it returns, so a screen opened afterwards sees the flag. Call
        // this before abrir.
        RuntimeEnvironment.getApplication().getSharedPreferences("preferenciasMiApp", Context.MODE_PRIVATE)
                .edit().putBoolean("preferenciasGuardadas", true).commit();
    }

    static <T extends Activity> T abrir(Class<T> pantalla) {
        // setup() runs create, start, resume and visible, so views and listeners exist when this
        // returns.
        return Robolectric.buildActivity(pantalla).setup().get();
    }

    static <T extends Activity> T abrir(Class<T> pantalla, Intent intent) {
        return Robolectric.buildActivity(pantalla, intent).setup().get();
    }

    static void idle() {
        // Runs the queued main-thread tasks so that what clicks and selections post is done before
        // asserting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the item with this label, as a user would, and lets the spinner report it. */
    static void elegir(Spinner spinner, String etiqueta) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(etiqueta)) {
                spinner.setSelection(i);
                // The spinner posts its selection callback, so it only reaches the listener after
                // idle().
                idle();
                return;
            }
        }
        // A missing label fails the test rather than keeping the old selection.
        throw new AssertionError("sin " + etiqueta);
    }

    static void escribir(TextView campo, String texto) {
        // Only the text changes; nothing is computed until a button is clicked.
        campo.setText(texto);
    }

    static void pulsar(View boton) {
        boton.performClick();
        idle();
    }

    /** Clicks the button that shows this text, as bound from the layout. */
    static void pulsar(Activity pantalla, int texto) {
        pulsar(boton(pantalla.getWindow().getDecorView(), pantalla.getString(texto)));
    }

    private static View boton(View vista, String texto) {
        // Depth-first: the first Button whose text matches exactly wins.
        if (vista instanceof Button && ((Button) vista).getText().toString().equals(texto)) {
            return vista;
        }
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                View hallado = boton(((ViewGroup) vista).getChildAt(i), texto);
                if (hallado != null) {
                    return hallado;
                }
            }
        }
        // Null here makes pulsar throw NullPointerException on performClick.
        return null;
    }

    static Intent siguiente(Activity pantalla) {
        // Each call removes the intent from the queue, so a second call gives the following one or
        // null.
        return shadowOf(pantalla).getNextStartedActivity();
    }

    /** The next screen opened is this one. */
    static Intent abre(Activity pantalla, Class<?> destino) {
        Intent i = siguiente(pantalla);
        // If nothing was started, i is null and this throws NullPointerException.
        assertEquals(destino.getName(), i.getComponent().getClassName());
        return i;
    }

    static Dialog dialogo() {
        return ShadowDialog.getLatestDialog();
    }

    static String texto(TextView vista) {
        return vista.getText().toString();
    }

    /** Title of the latest alert, or null when none is showing. */
    static String alerta() {
        AlertDialog alerta = ShadowAlertDialog.getLatestAlertDialog();
        // An alert that was dismissed counts as none.
        return alerta == null || !alerta.isShowing() ? null : shadowOf(alerta).getTitle().toString();
    }
}
