package com.fenbevel.common.widget.zxing.android

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory

/**
 * QR code scanner (zxing-android-embedded camera view). The first code read finishes the screen with
 * RESULT_OK and its text under "codedContent"; back leaves it with RESULT_CANCELED.
 */
class CaptureActivity : Activity() {

    private lateinit var scanner: DecoratedBarcodeView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scanner = DecoratedBarcodeView(this)
        scanner.barcodeView.decoderFactory = DefaultDecoderFactory(listOf(BarcodeFormat.QR_CODE))
        scanner.setStatusText("将二维码放入框内，即可自动扫描")
        setContentView(scanner)
        scanner.decodeSingle { result ->
            setResult(RESULT_OK, Intent().putExtra("codedContent", result.text))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        scanner.resume()
    }

    override fun onPause() {
        super.onPause()
        scanner.pause()
    }
}
