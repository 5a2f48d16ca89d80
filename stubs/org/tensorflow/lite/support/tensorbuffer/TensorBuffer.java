/*
 * createFixedSize ignores dataType and always builds float32, unlike TensorFlow Lite, which also
 * builds UINT8 buffers.
 */
package org.tensorflow.lite.support.tensorbuffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import org.tensorflow.lite.DataType;

/** Stand-in for TensorFlow Lite's TensorBuffer: a fixed-size float32 tensor in a direct native-order buffer. */
public class TensorBuffer {
    private final ByteBuffer buffer;

    private TensorBuffer(int[] shape) {
        buffer = ByteBuffer.allocateDirect(4 * Arrays.stream(shape).reduce(1, Math::multiplyExact)).order(ByteOrder.nativeOrder());
    }

    public static TensorBuffer createFixedSize(int[] shape, DataType dataType) {
        return new TensorBuffer(shape);
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }

    public float[] getFloatArray() {
        float[] values = new float[buffer.capacity() / 4];
        buffer.asFloatBuffer().get(values);
        return values;
    }
}
