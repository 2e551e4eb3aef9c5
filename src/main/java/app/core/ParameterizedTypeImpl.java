/*
 * Stores a parameterized type's argument array, owner and raw type exactly as given and returns
 * them unchanged from the ParameterizedType getters; equals and hashCode compare all three by
 * value.
 */
package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public class ParameterizedTypeImpl implements ParameterizedType {
    public final Type[] actualTypeArguments;

    public final Type ownerType;

    public final Type rawType;

    public ParameterizedTypeImpl(Type[] actualTypeArguments,
                                 Type ownerType, Type rawType) {
        this.actualTypeArguments = actualTypeArguments;
        this.ownerType = ownerType;
        this.rawType = rawType;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return actualTypeArguments;
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public int hashCode() {
        // Null parts add 0. The argument hash is multiplied by 31 before the owner hash is added,
        // and that sum is multiplied by 31 before the raw type hash is added.
        int total = 0;
        if (actualTypeArguments != null) {
            total = Arrays.hashCode(actualTypeArguments) * 31;
        }
        total += ownerType != null ? ownerType.hashCode() : 0;
        total = total * 31 + (rawType != null ? rawType.hashCode() : 0);
        return total;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because classes are compared, a ParameterizedType of any other class never equals this
        // one, even with identical parts.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ParameterizedTypeImpl other = (ParameterizedTypeImpl) obj;
        // Arrays.equals compares element by element and treats two null arrays as equal.
        if (!Arrays.equals(this.actualTypeArguments, other.actualTypeArguments)) {
            return false;
        }
        // Null-aware owner comparison, in which two null owners count as equal.
        if (this.ownerType != null ?
                !this.ownerType.equals(other.ownerType) : other.ownerType != null) {
            return false;
        }
        if (this.rawType != null ? this.rawType.equals(other.rawType) : other.rawType == null) {
            return true;
        }
        return false;
    }
}
