/*
 * Only FLOAT32 exists here, unlike TensorFlow Lite's DataType.
 */
package org.tensorflow.lite;

/** Stand-in for TensorFlow Lite's DataType: the one type that the app uses. */
public enum DataType {
    FLOAT32
}
