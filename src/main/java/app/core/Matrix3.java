/*
 * A 3x3 float matrix stored row by row in a nine-element array, with copying and an inverse
 * limited to scale-and-translate matrices.
 */
package app.core;

public class Matrix3 {
    public float[] values;

    public Matrix3() {
        this.values = new float[9];
    }

    public Matrix3(float[] init) {
        this();
        setValues(init);
    }

    public Matrix3 copy() {
        return new Matrix3(this.toArray());
    }

    public float[] toArray() {
        float[] clone = new float[9];
        System.arraycopy(values, 0, clone, 0, 9);
        return clone;
    }

    /**
     * Treats entries 0 and 4 as scale and entries 2 and 5 as translation, and ignores the rest.
     * For scale 2 with translation 10, the result has scale 0.5 and translation -5. A zero scale
     * gives an infinite entry.
     */
    public Matrix3 invert() {
        float[] mat = copy().toArray();
        float a = mat[0];
        float e = mat[4];
        mat[0] = 1 / a;
        mat[1] = 0;
        mat[2] = (values[2] / a) * -1;
        mat[3] = 0;
        mat[4] = 1 / e;
        mat[5] = (values[5] / e) * -1;
        mat[6] = 0;
        mat[7] = 0;
        mat[8] = 1;
        return new Matrix3(mat);
    }

    public void setValues(float[] values) {
        // Copies as many entries as the input holds: a shorter array leaves the remaining entries
        // unchanged, and a longer one throws ArrayIndexOutOfBoundsException.
        final int length = values.length;
        for (int i = 0; i < length; i++) {
            this.values[i] = values[i];
        }
    }
}
