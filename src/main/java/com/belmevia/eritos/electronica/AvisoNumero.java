package com.belmevia.eritos.electronica;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The alert every calculator shows when a field holds text that is not a number, such as "." or
 * "-". It only informs: "Ok" closes it and no result is written.
 */
class AvisoNumero {

    /**
     * Takes any Context. The listener on "Ok" is null, so the button only closes the dialog.
     */
    static void mostrar(Context contexto) {
        new AlertDialog.Builder(contexto)
                .setTitle(contexto.getString(R.string.Valorinvalido))
                .setMessage(contexto.getString(R.string.Campoinvalido))
                .setNeutralButton("Ok", null)
                .show();
    }
}
