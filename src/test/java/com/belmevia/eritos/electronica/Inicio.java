package com.belmevia.eritos.electronica;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host: asks the package manager for the launch intent, builds that activity
 * (create, start, resume) and prints its title and the words on its buttons.
 * Run with: mvn -B -q test -Dtest=Inicio
 */
@RunWith(RobolectricTestRunner.class)
public class Inicio {

    @Test
    public void iniciar() throws Exception {
        Context contexto = RuntimeEnvironment.getApplication();
        // Finds the launcher through the manifest rather than naming MainActivity, so whatever the
        // manifest launches is what runs.
        Intent lanzar = contexto.getPackageManager().getLaunchIntentForPackage(contexto.getPackageName());
        Class<? extends Activity> clase =
                Class.forName(lanzar.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume, so the layout is inflated before the views are
        // walked.
        Activity pantalla = Robolectric.buildActivity(clase, lanzar).setup().get();
        System.out.println("Título: " + pantalla.getTitle());
        imprimirBotones(pantalla.getWindow().getDecorView());
    }

    /**
     * A depth-first walk over nested groups of any depth. Subclasses of Button, such as CheckBox,
     * are printed too.
     */
    private static void imprimirBotones(View vista) {
        if (vista instanceof Button) {
            System.out.println("Botón: " + ((Button) vista).getText());
        } else if (vista instanceof ViewGroup) {
            ViewGroup grupo = (ViewGroup) vista;
            for (int i = 0; i < grupo.getChildCount(); i++) {
                imprimirBotones(grupo.getChildAt(i));
            }
        }
    }
}
