package app.core

/**
 * Make sure a matrix has 16 floats.
 */
fun checkMatrixSize(mat: FloatArray) {
    // Rejects any other length, e.g. a 9-value 3x3 matrix.
    if (mat.size != 16) {
        throw RuntimeException("Need a 16 values matrix.")
    }
}

/**
 * Checks that this matrix has 16 values and passes it to [MatrixValidator.validate].
 *
 * @return this matrix
 */
fun FloatArray.requireValidMatrix(): FloatArray {
    // Size is checked first, so validate only receives 16-value arrays.
    checkMatrixSize(this)
    MatrixValidator.validate(this)
    return this
}
