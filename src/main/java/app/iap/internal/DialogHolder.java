/*
 * Holds one Dialog reference in a public mutable field.
 */
package app.iap.internal;

import android.app.Dialog;

public class DialogHolder {
    public Dialog dialog;
}
