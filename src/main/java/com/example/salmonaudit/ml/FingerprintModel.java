/*
 * Loads a TensorFlow Lite model from the app's assets and runs single-input, single-output
 * inference with it. Each process call allocates a fresh float output buffer sized from the
 * model's first output tensor, passes the input's buffer as model input 0, and returns the filled
 * wrapper. Callers create it through newInstance, call process as often as needed, then close it
 * to release the model.
 */
package com.example.salmonaudit.ml;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.metadata.MetadataExtractor;
import org.tensorflow.lite.support.model.Model;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

/**
 * Wrapper class for the TFLite fingerprint model loaded from "fingerprint_model.tflite".
 */
public final class FingerprintModel {

    /** Outputs wrapper. */
    public class Outputs {
        private TensorBuffer outputFeature0;

        private Outputs(Model model) {
            // The shape comes from output tensor 0, so the buffer matches the model's output size,
            // and its type is fixed to FLOAT32.
            outputFeature0 = TensorBuffer.createFixedSize(model.getOutputTensorShape(0), DataType.FLOAT32);
        }

        public TensorBuffer getOutputFeature0AsTensorBuffer() {
            return outputFeature0;
        }

        @NonNull
        private Map<Integer, Object> getBuffer() {
            Map<Integer, Object> outputs = new HashMap<>();
            // Key 0 ties this buffer to the model's first output index when Model.run fills it.
            outputs.put(0, outputFeature0.getBuffer());
            return outputs;
        }
    }

    private final Model model;

    private FingerprintModel(@NonNull Context context, @NonNull Model.Options options) throws IOException {
        model = Model.createModel(context, "fingerprint_model.tflite", options);
        new MetadataExtractor(model.getData());
    }

    public static FingerprintModel newInstance(@NonNull Context context) throws IOException {
        return new FingerprintModel(context, new Model.Options.Builder().build());
    }

    public static FingerprintModel newInstance(@NonNull Context context, @NonNull Model.Options options) throws IOException {
        return new FingerprintModel(context, options);
    }

    /** Runs inference on the given input tensor. */
    public Outputs process(@NonNull TensorBuffer inputFeature0) {
        // A new Outputs per call means results returned by earlier calls are not overwritten.
        Outputs outputs = new Outputs(model);
        // The input buffer fills position 0 of the inputs array, so its size must match what the
        // model expects.
        model.run(new Object[]{inputFeature0.getBuffer()}, outputs.getBuffer());
        return outputs;
    }

    public void close() {
        // Releases the loaded model; process should not be called afterwards.
        model.close();
    }
}
