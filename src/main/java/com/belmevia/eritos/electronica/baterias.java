/*
 * A batteries screen with a banner ad that is shown or hidden by the saved preference. It links to
 * the tiposbateriasdos.html page rendered by ParaTexto and to the videobaterias activity. Its
 * action-bar menu opens a dialog with the battery symbol, or opens the video when Red.conectada
 * reports a network. When Red.desconectada reports none, a toast asks for Internet. Leaving the
 * screen plays a slide-out transition.
 */
package com.belmevia.eritos.electronica;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class baterias extends AppCompatActivity {

    private static final int RECOVERY_DIALOG_REQUEST = 1;
    /**
     * Refreshed in onStart; true hides the banner, false or unsaved requests an ad.
     */
    boolean preferenciasGuardadas;
    private AdView adLayout;

    /**
     * Looks the banner up again and marks it GONE on the UI thread.
     */
    private void hideAd() {
        final AdView adLayout = (AdView) findViewById(R.id.adView);
        runOnUiThread(new Runnable() {
            public void run() {
                adLayout.setEnabled(false);
                adLayout.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Sends a fresh AdRequest on the UI thread without changing visibility.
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
     * Runs on each start, so the onCreate request is followed by a second one when ads are
     * enabled.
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

    public void cargarPreferencias() {
        SharedPreferences preferencias = getSharedPreferences("preferenciasMiApp", Context.MODE_PRIVATE);
        preferenciasGuardadas = preferencias.getBoolean("preferenciasGuardadas", false);
    }

    /**
     * Opens ParaTexto on the asset page tiposbateriasdos.html; the View parameter lets a layout's
     * android:onClick call it.
     */
    public void Abrirtiposdebaterias(View view) {
        startActivity(new Intent(this, ParaTexto.class).putExtra("valorCuerpo", "tiposbateriasdos.html"));
    }

    /**
     * Starts videobaterias directly, without the network check the menu item applies.
     */
    public void AbrirvideoBaterias(View view) {
        startActivity(new Intent(this, videobaterias.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baterias);
        adLayout = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adLayout.loadAd(adRequest);
    }
                /**
                 * Uses the menu_conductores resource for this screen's action bar.
                 */
                @Override
                public boolean onCreateOptionsMenu (Menu menu){
                    // Inflate the menu; this adds items to the action bar if it is present.
                    getMenuInflater().inflate(R.menu.menu_conductores, menu);
                    return true;
                }

                @Override
                public boolean onOptionsItemSelected (MenuItem item){
                    // Handle action bar item clicks here. The action bar will
                    // automatically handle clicks on the Home/Up button, so long
                    // as you specify a parent activity in AndroidManifest.xml
                    int id = item.getItemId();
                    // The symbol item is handled before the network check, so it works offline.
                    if (id == R.id.simbolo) {

                        // Reuses the dialogoconductores layout, setting only its title and image
                        // for batteries.
                        final Dialog dialog = new Dialog(baterias.this);
                        dialog.setContentView(R.layout.dialogoconductores);
                        dialog.setTitle(getString(R.string.simbolobaterias));
                        ImageView imagen = (ImageView) dialog.findViewById(R.id.imageView4);
                        imagen.setImageResource(R.drawable.simbolobateria);
                        Button Cerrar = (Button) dialog.findViewById(R.id.botonCerrar);
                        Cerrar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v)

                            {
                                // Perform action on click
                                dialog.dismiss();
                            }
                        });
                        dialog.show();


                        return true;
                    }

                    // Network types 0 and 1 are read through the legacy getNetworkInfo(int) API. A
                    // null result for a type the device lacks counts as not connected.
                    ConnectivityManager connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

                    // When connected, the video item starts the video and any other item falls to
                    // super. When disconnected, the toast shows for every non-symbol item and
                    // false is returned. An exception is printed and also falls to super.
                    try {

                        //NetWork is Available or Not
                        if (Red.conectada(connec)) {

                            if (id == R.id.video) {
                                String message = getString(R.string.videobaterias);

                                Intent intent = new Intent(this, videobaterias.class);
                                // Extra key my.package.dataToPass carries the videobaterias string
                                // resource to the video activity.
                                intent.putExtra("my.package.dataToPass", message);
                                startActivity(intent);

                                return true;
                            }

                        } else if (Red.desconectada(connec)) {

                            // Not Connected
                            Toast.makeText(this, getString(R.string.InternetNeed), Toast.LENGTH_SHORT).show();

                            // Returning false reports the item as not handled.
                            return false;

                        }
                    } catch (Exception e) {

                        System.out.println("Excepci\u00f3n Tomada");

                    }
                    // Reached by items not consumed above, such as Home/Up.
                    return super.onOptionsItemSelected(item);
                }
                /**
                 * Adds the slide exit animation to every finish, whatever triggered it.
                 */
                @Override
                public void finish() {
                    super.finish();
                    overridePendingTransitionExit();
                }

                /**
                 * overridePendingTransition applies to the transition just started by finish;
                 * enter is slide_from_left and exit is slide_to_right.
                 */
                protected void overridePendingTransitionExit() {
                    overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                }
                /**
                 * Back also plays the slide-out transition after the default back handling.
                 */
                @Override
                public void onBackPressed() {
                    super.onBackPressed();
                    overridePendingTransitionExit();
                }
            }
