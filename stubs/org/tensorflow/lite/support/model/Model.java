/*
 * Reads the whole asset into native memory, where TensorFlow Lite's Model memory-maps it. Options
 * carry no settings, and createModel ignores them.
 */
package org.tensorflow.lite.support.model;

import static org.bytedeco.tensorflowlite.global.tensorflowlite.*;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

import org.bytedeco.javacpp.BytePointer;
import org.bytedeco.javacpp.Loader;
import org.bytedeco.tensorflowlite.*;
import org.bytedeco.tensorflowlite.global.tensorflowlite;

/** Stand-in for TensorFlow Lite's Model: runs a model asset on org.bytedeco's TensorFlow Lite. */
public class Model {

    /** Options. */
    public static class Options {
        /** Builder. */
        public static class Builder {
            public Options build() {
                return new Options();
            }
        }
    }

    private final BytePointer data;
    private final TfLiteModel model;
    private final TfLiteInterpreter interpreter;

    private Model(byte[] bytes) {
        Loader.load(tensorflowlite.class);
        data = new BytePointer(bytes);
        model = TfLiteModelCreate(data, bytes.length);
        interpreter = TfLiteInterpreterCreate(model, null);
        TfLiteInterpreterAllocateTensors(interpreter);
    }

    public static Model createModel(Context context, String filePath, Options options) throws IOException {
        try (InputStream in = context.getAssets().open(filePath)) {
            return new Model(in.readAllBytes());
        }
    }

    public ByteBuffer getData() {
        return data.asByteBuffer();
    }

    public int[] getOutputTensorShape(int index) {
        TfLiteTensor tensor = TfLiteInterpreterGetOutputTensor(interpreter, index);
        int[] shape = new int[TfLiteTensorNumDims(tensor)];
        for (int i = 0; i < shape.length; i++) {
            shape[i] = TfLiteTensorDim(tensor, i);
        }
        return shape;
    }

    public void run(Object[] inputs, Map<Integer, Object> outputs) {
        for (int i = 0; i < inputs.length; i++) {
            BytePointer input = new BytePointer((ByteBuffer) inputs[i]);
            TfLiteTensor tensor = TfLiteInterpreterGetInputTensor(interpreter, i);
            if (TfLiteTensorCopyFromBuffer(tensor, input, input.limit()) != 0) {
                // This message is the stub's own wording, not the text TensorFlow Lite's
                // interpreter uses for a size mismatch.
                throw new IllegalArgumentException(input.limit() + " bytes for a tensor of " + TfLiteTensorByteSize(tensor));
            }
        }
        TfLiteInterpreterInvoke(interpreter);
        outputs.forEach((index, buffer) -> {
            BytePointer output = new BytePointer((ByteBuffer) buffer);
            TfLiteTensorCopyToBuffer(TfLiteInterpreterGetOutputTensor(interpreter, index), output, output.limit());
        });
    }

    public void close() {
        TfLiteInterpreterDelete(interpreter);
        TfLiteModelDelete(model);
    }
}
