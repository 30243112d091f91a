// Replacement for androidx.appcompat's AppCompatActivity, which no registry here serves:
// MainActivity1 calls only what Activity has, so this is a plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Unlike the real AppCompatActivity, no AppCompat theme is required.
 */
public class AppCompatActivity extends Activity {
}
