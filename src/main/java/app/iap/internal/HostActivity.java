/*
 * AppCompatActivity subclass with no members, adding no behavior of its own.
 */
package app.iap.internal;

import androidx.appcompat.app.AppCompatActivity;

public class HostActivity extends AppCompatActivity {
}
