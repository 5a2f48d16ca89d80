/*
 * Reads a float array from the launching intent, packs it into a one-row float32 tensor, runs it
 * through FingerprintModel and shows the output floats in a single TextView. If the model cannot
 * load or rejects the input, the exception message is shown instead.
 */
package com.example.salmonaudit;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.example.salmonaudit.ml.FingerprintModel;

import java.io.IOException;
import java.util.Arrays;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

/** Shows the fingerprint of the samples it is launched with. */
public class MainActivity extends Activity {
    /** Float array extra: the samples. */
    public static final String EXTRA_SAMPLES = "samples";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        setContentView(view);
        float[] samples = getIntent().getFloatArrayExtra(EXTRA_SAMPLES);
        // Without the extra, the screen stays an empty TextView and no model is loaded.
        if (samples == null) {
            return;
        }
        try {
            FingerprintModel model = FingerprintModel.newInstance(this);
            // Shape [1, n] sizes the buffer at 4n bytes. Whether that fits the model's input is
            // checked only when process runs, as the test's three-sample case shows.
            TensorBuffer input = TensorBuffer.createFixedSize(new int[]{1, samples.length}, DataType.FLOAT32);
            input.getBuffer().asFloatBuffer().put(samples);
            try {
                view.setText(Arrays.toString(model.process(input).getOutputFeature0AsTensorBuffer().getFloatArray()));
            } finally {
                // Runs even when process throws, so the model is closed before the catch below
                // shows the message.
                model.close();
            }
        } catch (IOException | IllegalArgumentException e) {
            view.setText(e.getMessage());
        }
    }
}
