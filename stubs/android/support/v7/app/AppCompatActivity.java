// Stand-in for the support library's AppCompatActivity, which no registry serves here.
// Every member the screens call is android.app.Activity's, so it only extends it.
package android.support.v7.app;

import android.app.Activity;

/**
 * No AppCompat theme check, unlike the library.
 */
public class AppCompatActivity extends Activity {
}
