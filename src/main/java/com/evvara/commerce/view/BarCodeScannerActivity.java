/*
 * Builds a DecoratedBarcodeView in code as the whole screen and asks it for one decode. The camera
 * is tied to the activity lifecycle through resume and pause.
 */
package com.evvara.commerce.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Camera scanner: returns the first code read as "barcode_text" with RESULT_OK.
 */
public class BarCodeScannerActivity extends AppCompatActivity {

    private DecoratedBarcodeView barcodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        barcodeView = new DecoratedBarcodeView(this);
        setContentView(barcodeView);
        // decodeSingle fires once, so the result is sent back and the screen closes on the first
        // read.
        barcodeView.decodeSingle(result -> {
            Intent data = new Intent();
            data.putExtra("barcode_text", result.getText());
            setResult(RESULT_OK, data);
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing stops the camera preview while the screen is hidden.
        barcodeView.pause();
    }
}
